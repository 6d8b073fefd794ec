package app.floatwindow;

/**
 * The floating window while it is up: the VM it shows, its bounds (dp), the VM picture's aspect
 * ratio, the host area (dp), whether the window is expanded or collapsed into its ball, what is
 * being dragged (null: nothing), where the ball sits, and its flags. Its fields stand under every
 * name the overlay reads.
 */
public class FloatState extends VmFloatState implements ActiveFloatState {
    public final int vmId;
    public final FloatBounds bounds;
    public final float aspectRatio;
    public final HostArea screen;
    public final HostArea screenSize;
    public final PanelState panelState;
    public final PanelState panel;
    public final DragState dragState;
    public final DragState drag;
    public final BallPosition edge;
    /** The ball's position (edge), under the name the popup layouts read it by. */
    public final BallPosition ballPosition;
    /** The host's area (screen), under the name the popup layouts read it by. */
    public final HostArea hostArea;
    /** The ball has been left alone long enough to be dimmed and tucked into its edge. */
    public final boolean dimmed;
    /** The window is closing; nothing is shown any more. */
    public final boolean closing;
    /** The window is hidden (the app is in front, or it was sent away) but not closed. */
    public final boolean hidden;
    public final boolean pinned;
    public final boolean locked;
    /** The VM picture's rotation in degrees. */
    public final int rotation;
    /** The ball's look (dimmed), read from the state itself. */
    public final FloatState ball;
    /** Touches may reach the VM: nothing is being dragged or resized. */
    public final boolean interactive;
    /** The window's drag state, as the picture's touch handler reads it (NoTouchMode takes no touches). */
    public final DragState mode;
    /** The window's bounds, as the pinch reads its base width (layout.scale). */
    public final FloatBounds layout;

    FloatState(int vmId, FloatBounds bounds, float aspectRatio, HostArea screen, PanelState panelState, DragState dragState,
            BallPosition edge, boolean dimmed, boolean closing, boolean hidden, boolean pinned, boolean locked, int rotation) {
        // A locked window's picture takes no touches for the VM: a drag moves the window, a tap collapses it.
        super(panelState == PanelState.EXPANDED && !locked);
        this.vmId = vmId;
        this.bounds = bounds;
        this.aspectRatio = aspectRatio;
        this.screen = screen;
        this.screenSize = screen;
        this.panelState = panelState;
        this.panel = panelState;
        // A window at rest carries Fonts (the overlay host tells the drag states apart by equals).
        this.dragState = dragState == null ? Fonts.INSTANCE : dragState;
        this.drag = this.dragState;
        this.edge = edge;
        this.dimmed = dimmed;
        this.closing = closing;
        this.hidden = hidden;
        this.pinned = pinned;
        this.locked = locked;
        this.rotation = rotation;
        this.ball = this;
        this.interactive = this.dragState == Fonts.INSTANCE;
        this.mode = this.dragState;
        this.layout = bounds;
        this.ballPosition = edge;
        this.hostArea = screen;
    }

    /** The VM picture is on screen and can take touches. */
    public final boolean isReady() {
        return showsWindow();
    }

    /** The expanded window (with the VM picture) is on screen. */
    public final boolean showsWindow() {
        return !this.closing && !this.hidden && this.panelState == PanelState.EXPANDED;
    }

    /** The collapsed ball is on screen. */
    public final boolean showsBall() {
        return !this.closing && !this.hidden && this.panelState == PanelState.COLLAPSED;
    }
}
