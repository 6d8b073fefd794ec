package vmui;

import kotlin.jvm.functions.Function0;

/** The device info screen's save button (app.permission.CommonKt.SaveButton) in the form the apps sheet's toggle replays it. */
public final class SaveButtonKt {
    private SaveButtonKt() {
    }

    public static void saveButton(boolean enabled, Function0 onSave, app.runtime2.Composer composer, int changed) {
        app.permission.CommonKt.SaveButton(changed, 0, v0.f0_2.w(composer), ya.a_2.of(onSave), enabled);
    }
}
