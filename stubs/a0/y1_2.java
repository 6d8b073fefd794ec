package a0;

import android.view.View;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.DisposableEffectResult;

/**
 * The release build's name for an R8-merged class of library onDispose results. Kind 12 is foundation-layout's
 * WindowInsetsHolder.current: when the effect leaves, the holder stops counting the view as one of its
 * accessors (WindowInsetsHolder.decrementAccessors), the call that pairs with the incrementAccessors the effect made.
 */
public final class y1_2 implements DisposableEffectResult {
    private final Object holder;
    private final Object view;

    public y1_2(Object holder, int kind, Object view) {
        if (kind != 12) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.holder = holder;
        this.view = view;
    }

    @Override
    public void dispose() {
        ((WindowInsetsHolder) holder).decrementAccessors((View) view);
    }
}
