package app.floatwindow;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/**
 * The float window panel's small pieces, under the names and argument orders their restart blocks
 * call them by (ApplyOptionsAction, SetDefaultsAction, PanelActionHandler); each is the composable
 * of FloatPanelPieces.kt.
 */
public final class FloatPanel {
    private FloatPanel() {
    }

    /** An option row: its icon, label and check mark; a click runs onClick. */
    public static void OptionItem(Painter painter, int iconRes, String label, ya.a_2 onClick, Boolean checked, float alpha, Composer composer, int changed, int padding) {
        FloatPanelPiecesKt.FloatOptionItem(painter, label, onClick, checked, alpha, padding, composer, 0);
    }

    /** The window's status: shown or hidden, locked or not. */
    public static void StatusIcons(boolean shown, boolean locked, Composer composer, int changed) {
        FloatPanelPiecesKt.FloatStatusIcons(shown, locked, composer, 0);
    }

    /** A progress bar at fraction (0..1); a disabled one is drawn faded. */
    public static void ProgressBar(float fraction, int changed, Modifier modifier, Composer composer, boolean enabled) {
        FloatPanelPiecesKt.FloatProgressBar(fraction, modifier, enabled, composer, 0);
    }
}
