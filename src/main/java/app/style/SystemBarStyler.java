/*
 * Sets edge-to-edge system bar styles for an activity from a ColorScheme. The status bar is judged
 * from scheme field v, or from field a when contrast enforcement is on, and the navigation bar
 * from field b. A value below 0.5 gives a dark style. applySystemBarStyleDefault picks the scheme
 * from a bit mask and then calls the main method.
 */
package app.style;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;


import s1.c0_2;

public abstract class SystemBarStyler {
    /**
     * White at alpha 230 serves as the light navigation bar's scrim; ScrimDark is grey 27 at alpha
     * 128.
     */
    public static final int ScrimLight = Color.argb(230, 255, 255, 255);
    public static final int ScrimDark = Color.argb(128, 27, 27, 27);

    public static final void applySystemBarStyle(androidx.activity.ComponentActivity activity, ColorScheme colors, boolean useStatusBarContrastEnforcement) {
        za.j_2.g(colors, "scheme");
        ColorScheme scheme = colors;
        // Rebuilding the scheme only changes the status bar test; the navigation bar still reads
        // the caller's colors.
        if (useStatusBarContrastEnforcement) {
            // copy of the scheme in which field v takes the value of field a
            scheme = new ColorScheme(colors.a, colors.b, colors.c, colors.d, colors.e, colors.f, colors.g, colors.h, colors.i, colors.j, colors.k, colors.l, colors.m, colors.n, colors.o, colors.p, colors.q, colors.r, colors.s, colors.t, colors.u, colors.a, colors.w, colors.x, colors.y, colors.z, colors.A, colors.B, colors.C, colors.D, colors.E, colors.F, colors.G, colors.H, colors.I, colors.J, colors.K, colors.L, colors.M, colors.N, colors.O);
        }
        boolean darkStatusBar = c0_2.u(scheme.v) < 0.5f;
        int darkScrim = ScrimDark;
        androidx.activity.SystemBarStyle statusBarStyle = darkStatusBar ? androidx.activity.SystemBarStyle.dark(0) : androidx.activity.SystemBarStyle.light(0, darkScrim);
        // A light navigation bar gets the translucent white scrim, while a light status bar gets
        // scrim 0; both pass ScrimDark as the dark scrim.
        androidx.activity.SystemBarStyle navigationBarStyle = c0_2.u(colors.b) < 0.5f ? androidx.activity.SystemBarStyle.dark(0) : androidx.activity.SystemBarStyle.light(ScrimLight, darkScrim);
        androidx.activity.EdgeToEdge.enable(activity, statusBarStyle, navigationBarStyle);
    }

    public static void applySystemBarStyleDefault(androidx.activity.ComponentActivity activityHost, ColorScheme colorScheme, int mask) {
        // Bit 0 of mask swaps in LightColorScheme; other bits are ignored, and contrast
        // enforcement is always off.
        ColorScheme lightColorScheme = (mask & 1) != 0 ? ColorSchemes.LightColorScheme : colorScheme;
        applySystemBarStyle(activityHost, lightColorScheme, false);
    }
}
