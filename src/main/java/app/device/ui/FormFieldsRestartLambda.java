package app.device.ui;

/** Runs FormFields again with its arguments when its scope recomposes. */
public final class FormFieldsRestartLambda implements ya.e_2 {
    public final FormFieldState field;
    public final String firstLabel;
    public final String secondLabel;
    public final device.profile.DeviceFormatRule issue;
    public final int firstKeyboardType;
    public final int secondKeyboardType;
    public final String displayNameLabel;
    public final int changed;
    public final int defaults;

    public FormFieldsRestartLambda(FormFieldState field, String firstLabel, String secondLabel, device.profile.DeviceFormatRule issue,
            int firstKeyboardType, int secondKeyboardType, String displayNameLabel, int changed, int defaults) {
        this.field = field;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.issue = issue;
        this.firstKeyboardType = firstKeyboardType;
        this.secondKeyboardType = secondKeyboardType;
        this.displayNameLabel = displayNameLabel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object n(Object composer, Object changedFlags) {
        DeviceInfoComposablesKt.FormFields(field, firstLabel, secondLabel, issue, firstKeyboardType, secondKeyboardType, displayNameLabel,
                v0.f0_2.w(composer), v0.p_2.L(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
