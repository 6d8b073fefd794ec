/*
 * Applies values from three flows to a SolvoZaSurface, chosen by index: 0 stores a display config
 * and 1 stores volume and mute in the owner's uiState, and any other index turns a (suppressed,
 * rotation) pair into a rotation. The state updates retry a compare-and-set on a copy of the
 * current state, so a concurrent write is reread, not lost.
 */
package app.solvoza;

import app.vm.model.ScreenRotation;
import app.vm.model.VmDisplayConfig;
import app.dortario.ReadyState;

public final class SolvoZaCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int index;
    public final SolvoZaSurface owner;

    public SolvoZaCollector(final SolvoZaSurface owner, final int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object emit(final Object item, final kotlin.coroutines.Continuation continuation) {
        int index = this.index;
        switch(index) {
            case 0: {
                final VmDisplayConfig display = (VmDisplayConfig) item;
                final kotlinx.coroutines.flow.MutableStateFlow uiState = this.owner.uiState;
                // Mask 134214655 has every copy bit set except 1024 and 2048, so only display
                // comes from the argument, displayRead becomes true, and all other fields are kept
                // from the current state.
                Object value;
                // retry until the compare-and-set wins
                while (!uiState.compareAndSet(value = uiState.getValue(),
                        SolvoZaLocalState.copy((SolvoZaLocalState) value, null, null, 0, false, false, false, false, null, null, null, display, false, 0, null, null, false, false, false, false, false, false, null, null, null, null, 134214655))) {}
                return ka.r_2.a;
            }
            case 1: {
                final ReadyState readyState = (ReadyState) item;
                final kotlinx.coroutines.flow.MutableStateFlow uiState = this.owner.uiState;
                // Mask 109051903 clears only bits 8388608 and 16777216, so volumePercent and muted
                // come from readyState while every other field, displayRead included, is kept.
                Object value;
                // retry until the compare-and-set wins
                while (!uiState.compareAndSet(value = uiState.getValue(),
                        SolvoZaLocalState.copy((SolvoZaLocalState) value, null, null, 0, false, false, false, false, null, null, null, null, false, 0, null, null, false, false, false, false, false, false, readyState.volumePercent, readyState.muted, null, null, 109051903))) {}
                return ka.r_2.a;
            }
            default: {
                final kotlin.Pair pair = (kotlin.Pair) item;
                final boolean booleanValue = (Boolean) pair.getFirst();
                final ScreenRotation screenRotation = (ScreenRotation) pair.getSecond();
                final Number degrees = this.owner.eventQueue.consumeRotation(booleanValue, screenRotation);
                if (degrees != null) {
                    final int intValue = degrees.intValue();
                    this.owner.setRotation(intValue);
                }
                return ka.r_2.a;
            }
        }
    }
}
