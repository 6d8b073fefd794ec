package galronix.ui;

import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.DisposableEffectResult;

/**
 * Disposal result whose dispose is empty, so disposing undoes nothing.
 */
public final class NoOpCallback implements DisposableEffectResult {
    @Override
    public final void dispose() {
    }
}
