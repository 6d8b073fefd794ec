package app.floatwindow;

/** Ends a drag of the ball or the title bar; the drag deltas are zeroed before it is sent. */
public final class DragEndEvent implements ConfigRepository {
    public static final DragEndEvent INSTANCE = new DragEndEvent();

    private DragEndEvent() {
    }

    @Override
    public String toString() {
        return "DragEndEvent";
    }
}
