package f7;

import androidx.compose.animation.core.CubicBezierEasing;
import app.theme.ThemeColors;

/**
 * The app's easing constants: field a is the standard easing, field b the
 * decelerating one, and a() the accent easing. Each hands on to the same constant in ThemeColors.
 */
public final class Easings {
    public static final CubicBezierEasing a = ThemeColors.standardEasing;
    public static final CubicBezierEasing b = ThemeColors.emphasizedDecelerateEasing;

    private Easings() {
    }

    public static CubicBezierEasing a() {
        return ThemeColors.getAccentEasing();
    }
}
