package app.floatwindow;

/** The float window at rest: nothing is dragged or resized and no menu is open (the panel shows). */
public final class Fonts implements DragState {
    public static final Fonts INSTANCE = new Fonts();

    private Fonts() {
    }

    @Override
    public String toString() {
        return "Fonts";
    }
}
