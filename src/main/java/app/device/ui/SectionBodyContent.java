package app.device.ui;

/** A section card's body that is a typed entry only: the country (its ISO code) or the device model. */
public final class SectionBodyContent implements ya.f_2 {
    public final FormFieldState field;
    public final device.profile.DeviceFormatRule issue;
    public final int kind;

    /** The country section's body. */
    public SectionBodyContent(DeviceInfoUiState state, FormFieldState field, device.profile.DeviceFormatRule issue, device.profile.DeviceInfo info,
            ya.c_2 onEvent) {
        this.field = field;
        this.issue = issue;
        this.kind = 0;
    }

    /** The model section's body. */
    public SectionBodyContent(FormFieldState field, device.profile.DeviceInfoBase model, ya.c_2 onEvent, DeviceInfoUiState state, device.profile.DeviceFormatRule issue) {
        this.field = field;
        this.issue = issue;
        this.kind = 1;
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        DeviceInfoFormPartsKt.TypedSection(field, issue, kind, (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
