package app.floatwindow;

/** Closes the floating window; sent before the window is dismissed. */
public final class CloseEvent implements ConfigRepository {
    public static final CloseEvent INSTANCE = new CloseEvent();

    private CloseEvent() {
    }

    @Override
    public String toString() {
        return "CloseEvent";
    }
}
