package app.floatwindow;

/** An overlay opened from the float window's machine picker. */
public final class MachinePickerOrigin {
    public static final MachinePickerOrigin INSTANCE = new MachinePickerOrigin();

    private MachinePickerOrigin() {
    }
}
