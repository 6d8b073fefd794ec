package tasks;

/** The task waits for its turn. */
public final class WaitingState implements TaskState {
    public static final WaitingState INSTANCE = new WaitingState();

    private WaitingState() {
    }

    @Override
    public final String toString() {
        return "WaitingState";
    }
}
