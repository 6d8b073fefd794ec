package app.vm.model;

/** No action can be taken on the task now: it has finished, or it needs none. */
public final class NoAction implements BlockReason {
    public static final NoAction INSTANCE = new NoAction();

    private NoAction() {
    }

    @Override
    public String toString() {
        return "NoAction";
    }
}
