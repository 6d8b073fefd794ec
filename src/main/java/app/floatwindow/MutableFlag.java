package app.floatwindow;

/**
 * The state of a VM's floating window, as its controller (VmFloatController) holds it: no window
 * (NONE), or a FloatState while the window is up. The overlay and the service read it under the
 * names of the FloatState chain (FloatShown, FloatingState, WindowState); every window state is one
 * WindowState.
 */
public class MutableFlag {
    /** No floating window. */
    public static final MutableFlag NONE = new MutableFlag();

    MutableFlag() {
    }
}
