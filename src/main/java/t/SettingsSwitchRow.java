package t;

import androidx.compose.ui.graphics.painter.Painter;

import app.internal.UiHelpersKt;

/**
 * The settings screens' switch row the VM settings content calls; it is UiHelpersKt.labeledTextField, with the same arguments.
 */
public final class SettingsSwitchRow {
    private SettingsSwitchRow() {
    }

    public static void c(int titleRes, Integer subtitleRes, boolean checked, Painter icon, boolean emphasized,
            String subtitle, String testTag, boolean readOnly, boolean enabled, ya.c_2 onChange, v0.f0_2 composer,
            int changed, int defaults) {
        UiHelpersKt.labeledTextField(titleRes, subtitleRes, checked, icon, emphasized, subtitle, testTag, readOnly,
                enabled, onChange, composer, changed, defaults);
    }
}
