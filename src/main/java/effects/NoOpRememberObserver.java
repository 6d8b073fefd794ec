package effects;

import androidx.compose.runtime.DisposableEffectResult;

/** The end of a sheet's edge-to-edge effect (kinds 0 and 2): the bars it hid stay as they are, nothing is undone. */
public final class NoOpRememberObserver implements DisposableEffectResult {
    public final int kind;

    public NoOpRememberObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}
