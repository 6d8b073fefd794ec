package forms;

import app.device.ui.FormFieldState;

/** Makes a device-info form entry's state (kind 1) from its mode and its three starting texts. */
public final class FormStateFactory implements ya.a_2 {
    public final int kind;
    public final String first;
    public final String second;
    public final String third;
    public final boolean custom;

    public FormStateFactory(int kind, String first, String second, String third, boolean custom) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.custom = custom;
    }

    @Override
    public Object a() {
        return new FormFieldState(custom, first, second == null ? "" : second, third);
    }
}
