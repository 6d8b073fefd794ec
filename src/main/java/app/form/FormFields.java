package app.form;

/**
 * A form's labelled text-field row (app.ui.ActionBlock kind 1 restarts it): label, value, onChange, test tag,
 * keyboard type and placeholder, the same row as the device-info form's FormField, which draws it.
 */
public final class FormFields {
    private FormFields() {
    }

    public static void labeledRow(String label, String value, kotlin.jvm.functions.Function1 onChange, String testTag,
            int keyboardType, String placeholder, app.runtime2.Composer composer, int changed, int defaults) {
        app.device.ui.DeviceInfoComposablesKt.FormField(label, value, ya.c_2.of(onChange), testTag, keyboardType, placeholder,
                v0.f0_2.w(composer), changed, defaults);
    }
}
