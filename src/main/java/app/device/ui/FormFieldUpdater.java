package app.device.ui;

/** Writes a typed value into one text slot of a custom entry: 0 the first, 1 the second, other the display name. */
public final class FormFieldUpdater implements ya.c_2 {
    public final FormFieldState field;
    public final int slot;

    public FormFieldUpdater(FormFieldState field, int slot) {
        this.field = field;
        this.slot = slot;
    }

    @Override
    public Object g(Object value) {
        (slot == 0 ? field.first : slot == 1 ? field.second : field.displayName).setValue((String) value);
        return kotlin.Unit.INSTANCE;
    }
}
