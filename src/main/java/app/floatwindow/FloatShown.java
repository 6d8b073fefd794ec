package app.floatwindow;

/** The floating window's state, under the name the pinch handler reads (see FloatState). */
public class FloatShown extends FloatWindowState {
    FloatShown(int vmId, FloatBounds bounds, float aspectRatio, HostArea screen, PanelState panelState, DragState dragState,
            BallPosition edge, boolean dimmed, boolean closing, boolean hidden, boolean pinned, boolean locked, int rotation) {
        super(vmId, bounds, aspectRatio, screen, panelState, dragState, edge, dimmed, closing, hidden, pinned, locked, rotation);
    }
}
