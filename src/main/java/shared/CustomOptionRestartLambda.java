package shared;

import app.device.ui.DeviceInfoComposablesKt;
import app.device.ui.FormFieldState;

/** Runs the device-info editor's CustomOption again with its arguments when its scope recomposes (kind 19). */
public final class CustomOptionRestartLambda implements ya.e_2 {
    public final FormFieldState field;
    public final String testTag;
    public final int changed;
    public final int kind;

    public CustomOptionRestartLambda(FormFieldState field, String testTag, int changed, int kind) {
        this.field = field;
        this.testTag = testTag;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object n(Object composer, Object changedFlags) {
        DeviceInfoComposablesKt.CustomOption(field, testTag, v0.f0_2.w(composer), v0.p_2.L(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
