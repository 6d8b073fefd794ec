package app.actions;

import kotlin.jvm.functions.Function0;

/** The save button ({@link vmui.SaveButtonKt#saveButton}) in the argument order the device info screen's bar calls it. */
public final class ActionButton {
    private ActionButton() {
    }

    public static void saveButton(int changed, int defaults, v0.f0_2 composer, Function0 onSave, boolean enabled) {
        vmui.SaveButtonKt.saveButton(enabled, onSave, composer, changed);
    }
}
