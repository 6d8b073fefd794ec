package actions;

import app.device.ui.FormFieldState;

/** The device-info form's "custom" option (kind 9): switches the entry to its typed form. */
public final class CustomOptionClickAction implements ya.a_2 {
    public final int kind;
    public final FormFieldState field;

    public CustomOptionClickAction(int kind, FormFieldState field) {
        this.kind = kind;
        this.field = field;
    }

    @Override
    public Object a() {
        field.custom.setValue(true);
        return kotlin.Unit.INSTANCE;
    }
}
