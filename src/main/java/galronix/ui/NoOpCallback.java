package galronix.ui;

import androidx.compose.runtime.RememberObserver;

/**
 * Disposal result whose onForgotten is empty, so disposing undoes nothing.
 */
public final class NoOpCallback implements RememberObserver {
    @Override
    public final void onForgotten() {
    }
}
