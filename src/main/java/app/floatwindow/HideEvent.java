package app.floatwindow;

/** Hides the floating window (the float's "home" and "shut down" buttons send it first). */
public final class HideEvent implements ConfigRepository {
    public static final HideEvent INSTANCE = new HideEvent();

    private HideEvent() {
    }

    @Override
    public String toString() {
        return "HideEvent";
    }
}
