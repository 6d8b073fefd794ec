package app.floatwindow;

/**
 * The floating window's state while it is up (see FloatState), under the name the drag handler
 * reads; every window state the controller makes is one of these.
 */
public final class WindowState extends FloatingState {
    public WindowState(int vmId, FloatBounds bounds, float aspectRatio, HostArea screen, PanelState panelState, DragState dragState,
            BallPosition edge, boolean dimmed, boolean closing, boolean hidden, boolean pinned, boolean locked, int rotation) {
        super(vmId, bounds, aspectRatio, screen, panelState, dragState, edge, dimmed, closing, hidden, pinned, locked, rotation);
    }

    /** A copy with the given values in place of the ones that change together. */
    public WindowState with(FloatBounds bounds, PanelState panelState, DragState dragState, BallPosition edge, boolean dimmed) {
        return new WindowState(this.vmId, bounds, this.aspectRatio, this.screen, panelState, dragState, edge, dimmed, this.closing,
                this.hidden, this.pinned, this.locked, this.rotation);
    }
}
