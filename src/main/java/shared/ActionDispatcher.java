package shared;

import app.device.ui.FormFieldState;

/** The device-info form state's saver (kind 29): a custom entry saved as its mode and its three texts. */
public final class ActionDispatcher implements ya.e_2 {
    public final int kind;

    public ActionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public Object n(Object scope, Object value) {
        FormFieldState field = (FormFieldState) value;
        return java.util.Arrays.asList(field.isCustom(), field.getFirst(), field.getSecond(), field.displayName.getValue());
    }
}
