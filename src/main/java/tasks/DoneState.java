package tasks;

/** The task has finished. */
public final class DoneState implements TaskState {
    public static final DoneState INSTANCE = new DoneState();

    private DoneState() {
    }

    @Override
    public final String toString() {
        return "DoneState";
    }
}
