package app.floatwindow;

/** Ends a pinch or edge resize, after the real surface size is applied again. */
public final class ResizeEndEvent implements ConfigRepository {
    public static final ResizeEndEvent INSTANCE = new ResizeEndEvent();

    private ResizeEndEvent() {
    }

    @Override
    public String toString() {
        return "ResizeEndEvent";
    }
}
