package app.actions;

import kotlin.jvm.functions.Function0;

/** The device info screen's save button (app.permission.CommonKt.SaveButton) under the name its top bar calls it by. */
public final class ActionButton {
    private ActionButton() {
    }

    public static void saveButton(int changed, int defaults, v0.f0_2 composer, Function0 onSave, boolean enabled) {
        app.permission.CommonKt.SaveButton(changed, defaults, composer, ya.a_2.of(onSave), enabled);
    }
}
