package app.floatwindow;

/** A drag state of the float window during which the VM picture takes no touches. */
public final class NoTouchMode implements DragState {
    public static final NoTouchMode INSTANCE = new NoTouchMode();

    private NoTouchMode() {
    }
}
