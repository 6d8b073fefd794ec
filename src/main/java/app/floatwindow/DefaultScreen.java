package app.floatwindow;

/** The float's plain screen, with no overlay (picker or dialog) open over it. */
public final class DefaultScreen {
    public static final DefaultScreen INSTANCE = new DefaultScreen();

    private DefaultScreen() {
    }

    @Override
    public String toString() {
        return "DefaultScreen";
    }
}
