package t;

import androidx.compose.ui.graphics.painter.Painter;

import app.internal.UiHelpersKt;

/**
 * The settings screens' switch row under the name the VM settings content calls it by (the release
 * build moved it into this package); it is UiHelpersKt.labeledTextField, with the same arguments.
 */
@SuppressWarnings("ClassName")
public final class c_2 {
    private c_2() {
    }

    public static void c(int titleRes, Integer subtitleRes, boolean checked, Painter icon, boolean emphasized,
            String subtitle, String testTag, boolean readOnly, boolean enabled, ya.c_2 onChange, v0.f0_2 composer,
            int changed, int defaults) {
        UiHelpersKt.labeledTextField(titleRes, subtitleRes, checked, icon, emphasized, subtitle, testTag, readOnly,
                enabled, onChange, composer, changed, defaults);
    }
}
