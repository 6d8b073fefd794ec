package tasks;

/** The task was cancelled. */
public final class CancelledState implements TaskState {
    public static final CancelledState INSTANCE = new CancelledState();

    private CancelledState() {
    }

    @Override
    public final String toString() {
        return "CancelledState";
    }
}
