/*
 * Easing curves shared by animations, each a cubic Bézier from (0,0) to (1,1) whose two control
 * points are given as x1, y1, x2, y2.
 */
package app.theme;

import androidx.compose.animation.core.CubicBezierEasing;

/**
 * Four-float constants built once at class load. getAccentEasing always returns emphasizedDecelerateEasing.
 */
public abstract class ThemeColors {
    public static final CubicBezierEasing standardEasing = new CubicBezierEasing(0.2f, 0.0f, 0.0f, 1.0f);
    /**
     * Its first control point reaches y 0.7 at x 0.05, so most of the motion happens early and the
     * tail slows down.
     */
    public static final CubicBezierEasing emphasizedDecelerateEasing = new CubicBezierEasing(0.05f, 0.7f, 0.1f, 1.0f);
    public static final CubicBezierEasing standardDecelerateEasing = new CubicBezierEasing(0.0f, 0.0f, 0.0f, 1.0f);
    public static final CubicBezierEasing standardAccelerateEasing = new CubicBezierEasing(0.3f, 0.0f, 1.0f, 1.0f);

    public static CubicBezierEasing getAccentEasing() {
        return emphasizedDecelerateEasing;
    }
}
