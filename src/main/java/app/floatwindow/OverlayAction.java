package app.floatwindow;

/** The window's full-screen button: the shown VM's display opens in the app and the window closes. */
public final class OverlayAction implements ConfigRepository {
    public static final OverlayAction INSTANCE = new OverlayAction();

    private OverlayAction() {
    }

    @Override
    public String toString() {
        return "OverlayAction";
    }
}
