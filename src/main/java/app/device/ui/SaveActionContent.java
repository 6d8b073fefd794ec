package app.device.ui;

/** A section card's footer (kind 0 carrier, 1 country, 2 GPU, 3 model): the custom entry's issue and save. */
public final class SaveActionContent implements ya.e_2 {
    public final device.profile.DeviceFormatRule issue;
    public final FormFieldState field;
    public final ya.c_2 onEvent;
    public final int kind;

    public SaveActionContent(device.profile.DeviceFormatRule issue, FormFieldState field, ya.c_2 onEvent, int kind) {
        this.issue = issue;
        this.field = field;
        this.onEvent = onEvent;
        this.kind = kind;
    }

    @Override
    public Object n(Object composer, Object changed) {
        DeviceInfoFormPartsKt.CustomSave(issue, field, onEvent, kind, (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
