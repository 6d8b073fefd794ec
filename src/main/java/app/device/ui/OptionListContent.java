package app.device.ui;

import java.util.List;

/** A section card's body of listed options (kind 0 the country's carriers, 1 the GPU presets) with the custom entry. */
public final class OptionListContent implements ya.f_2 {
    public final List options;
    public final FormFieldState field;
    public final device.profile.DeviceFormatRule issue;
    public final DeviceInfoUiState state;
    public final device.profile.DeviceInfo info;
    public final ya.c_2 onEvent;
    public final int kind;

    public OptionListContent(List options, FormFieldState field, device.profile.DeviceFormatRule issue, DeviceInfoUiState state,
            device.profile.DeviceInfo info, ya.c_2 onEvent, int kind) {
        this.options = options;
        this.field = field;
        this.issue = issue;
        this.state = state;
        this.info = info;
        this.onEvent = onEvent;
        this.kind = kind;
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        DeviceInfoFormPartsKt.OptionList(options, field, issue, state, info, onEvent, kind, (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
