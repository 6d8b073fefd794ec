package app.core;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import app.evnoto.EvnoToUiState;
import app.permission.CommonKt;
import kotlin.Unit;
import session.SheetSession;

/** Merged restart lambda of the release build: variant 22 reruns CommonKt.ProvidingContainer, variant 10 CommonKt.LocationSection. */
public final class s0_2 implements ya.e_2 {
    public final int variant;
    public final int changed;
    public final int vmId;
    public final Object first;
    public final Object second;
    public final Object third;

    public s0_2(int changed, int variant, Modifier modifier, ProvidableCompositionLocal local, f1.g_2 content) {
        this.variant = variant;
        this.changed = changed;
        this.vmId = 0;
        this.first = modifier;
        this.second = local;
        this.third = content;
    }

    public s0_2(int vmId, SheetSession session, EvnoToUiState state, ya.c_2 onEvent, int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
        this.vmId = vmId;
        this.first = session;
        this.second = state;
        this.third = onEvent;
    }

    /** The volume chip's restart (variant 7): the volume, whether it is muted, the toggle and the modifier. */
    public s0_2(int volume, Boolean muted, kotlin.jvm.functions.Function0 onToggle, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
        this.vmId = volume;
        this.first = muted;
        this.second = onToggle;
        this.third = modifier;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        int flags = v0.p_2.L(this.changed | 1);
        switch (this.variant) {
            case 22:
                CommonKt.ProvidingContainer((Modifier) this.first, (ProvidableCompositionLocal) this.second, (f1.g_2) this.third, (v0.f0_2) composer, flags);
                return Unit.INSTANCE;
            case 10:
                CommonKt.LocationSection(this.vmId, (SheetSession) this.first, (EvnoToUiState) this.second, (ya.c_2) this.third, (v0.f0_2) composer, flags);
                return Unit.INSTANCE;
            case 7:
                app.ui.components.VolumeChipKt.VolumeChip(this.vmId, (Boolean) this.first, (kotlin.jvm.functions.Function0) this.second,
                        (Modifier) this.third, (v0.f0_2) composer, flags);
                return Unit.INSTANCE;
            default:
                // The other variants are written with the callers that build them.
                throw new IllegalStateException("s0_2 variant " + this.variant + " is not written");
        }
    }
}
