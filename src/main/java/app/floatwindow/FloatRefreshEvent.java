package app.floatwindow;

/** Refreshes the float of the VM it already shows (the service got a start for the same VM). */
public final class FloatRefreshEvent implements ConfigRepository {
    public static final FloatRefreshEvent INSTANCE = new FloatRefreshEvent();

    private FloatRefreshEvent() {
    }

    @Override
    public String toString() {
        return "FloatRefreshEvent";
    }
}
