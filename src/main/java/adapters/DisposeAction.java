package adapters;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.DisposableEffectResult;

/**
 * What a DisposableEffect of app.floatwindow.ComposeLambda hands back, by kind: 17 takes the
 * preview's back callback off its dispatcher again.
 */
public final class DisposeAction implements DisposableEffectResult {
    public final int kind;
    public final Object value;

    public DisposeAction(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void dispose() {
        if (kind == 17) {
            ((OnBackPressedCallback) value).remove();
        }
    }
}
