package app.style;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

import c.i0_2;
import c.j0_2;
import c.u_2;
import c.v_2;

import s1.c0_2;

public abstract class SystemBarStyler {
    public static final int ScrimLight = Color.argb(230, 255, 255, 255);
    public static final int ScrimDark = Color.argb(128, 27, 27, 27);

    public static final void applySystemBarStyle(c.o_2 activity, ColorScheme colors, boolean useStatusBarContrastEnforcement) {
        i0_2 light = i0_2.d;
        i0_2 dark = i0_2.c;
        za.j_2.g(colors, "scheme");
        ColorScheme scheme = colors;
        // With the flag set, the copy puts field a in place of field v, so the status bar choice
        // below reads field a.
        if (useStatusBarContrastEnforcement) {
            // copy of the scheme in which field v takes the value of field a
            scheme = new ColorScheme(colors.a, colors.b, colors.c, colors.d, colors.e, colors.f, colors.g, colors.h, colors.i, colors.j, colors.k, colors.l, colors.m, colors.n, colors.o, colors.p, colors.q, colors.r, colors.s, colors.t, colors.u, colors.a, colors.w, colors.x, colors.y, colors.z, colors.A, colors.B, colors.C, colors.D, colors.E, colors.F, colors.G, colors.H, colors.I, colors.J, colors.K, colors.L, colors.M, colors.N, colors.O);
        }
        // The status bar config is chosen from the scheme after that substitution. The navigation
        // bar config always reads field b of the scheme as passed in.
        boolean darkStatusBar = c0_2.u(scheme.v) < 0.5f;
        int darkScrim = ScrimDark;
        j0_2 statusBarConfig = darkStatusBar ? new j0_2(0, 0, 2, dark) : new j0_2(0, darkScrim, 1, light);
        j0_2 navBarConfig = c0_2.u(colors.b) < 0.5f ? new j0_2(0, 0, 2, dark) : new j0_2(ScrimLight, darkScrim, 1, light);
        // static field read; the value is not used
        int unusedScrim = c.r_2.a;
        View decorView = activity.getWindow().getDecorView();
        za.j_2.f(decorView, "window.decorView");
        Resources resources = decorView.getResources();
        za.j_2.f(resources, "view.resources");
        // Each config's d is applied to the decor view's resources. Its result is passed on to b
        // below.
        boolean isDarkFromSystem = (Boolean) ((ya.c_2) statusBarConfig.d).g(resources);
        Resources resources2 = decorView.getResources();
        za.j_2.f(resources2, "view.resources");
        boolean isDarkFromNav = (Boolean) ((ya.c_2) navBarConfig.d).g(resources2);
        c.s_2 systemBarStyle;
        // The checks run from the highest SDK level down and the first match wins. Putting a lower
        // level first would pick an older styler on newer devices.
        if (Build.VERSION.SDK_INT >= 30) {
            systemBarStyle = new v_2();
        } else if (Build.VERSION.SDK_INT >= 29) {
            systemBarStyle = new u_2();
        } else if (Build.VERSION.SDK_INT >= 28) {
            systemBarStyle = new c.t_2();
        } else {
            systemBarStyle = new c.s_2();
        }
        Window window = activity.getWindow();
        za.j_2.f(window, "window");
        // b is called with both configs before a is called with the window.
        systemBarStyle.b(statusBarConfig, navBarConfig, window, decorView, isDarkFromSystem, isDarkFromNav);
        Window window2 = activity.getWindow();
        za.j_2.f(window2, "window");
        systemBarStyle.a(window2);
    }

    public static void applySystemBarStyleDefault(c.o_2 activityHost, ColorScheme colorScheme, int mask) {
        // When bit 1 of mask is set, LightColorScheme replaces the given scheme. Other bits are
        // ignored, and the flag passed on is always false.
        ColorScheme lightColorScheme = (mask & 1) != 0 ? ColorSchemes.LightColorScheme : colorScheme;
        applySystemBarStyle(activityHost, lightColorScheme, false);
    }
}
