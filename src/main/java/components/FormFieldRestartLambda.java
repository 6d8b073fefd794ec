package components;

import app.device.ui.DeviceInfoComposablesKt;

/** Runs the device-info form's FormField again with its arguments when its scope recomposes. */
public final class FormFieldRestartLambda implements ya.e_2 {
    public final String label;
    public final String value;
    public final ya.c_2 onValueChange;
    public final String testTag;
    public final int keyboardType;
    public final String placeholder;
    public final int changed;
    public final int defaults;

    public FormFieldRestartLambda(String label, String value, ya.c_2 onValueChange, String testTag, int keyboardType, String placeholder,
            int changed, int defaults) {
        this.label = label;
        this.value = value;
        this.onValueChange = onValueChange;
        this.testTag = testTag;
        this.keyboardType = keyboardType;
        this.placeholder = placeholder;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object n(Object composer, Object changedFlags) {
        DeviceInfoComposablesKt.FormField(label, value, onValueChange, testTag, keyboardType, placeholder, v0.f0_2.w(composer),
                v0.p_2.L(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
