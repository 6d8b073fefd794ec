package app.floatwindow;

/**
 * A shown floating window's state as its surface content reads it (see FloatState): whether the
 * window is expanded, showing the VM picture.
 */
public class VmFloatState extends MutableFlag {
    public final boolean expanded;

    VmFloatState(boolean expanded) {
        this.expanded = expanded;
    }
}
