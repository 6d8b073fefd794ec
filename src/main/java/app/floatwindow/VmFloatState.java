package app.floatwindow;

/**
 * A shown floating window's state as its surface content reads it (see FloatState): whether the
 * window is expanded and its VM picture takes touches for the VM (the window is not locked).
 */
public class VmFloatState extends MutableFlag {
    public final boolean expanded;

    VmFloatState(boolean expanded) {
        this.expanded = expanded;
    }
}
