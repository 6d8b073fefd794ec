package galronix.ui;

/** Closes the task sheet: GalroNixViewModel clears tasksOpen (DismissAction sets it). */
public final class RetryAction implements AppsAction {
    public static final RetryAction INSTANCE = new RetryAction();

    private RetryAction() {
    }

    @Override
    public String toString() {
        return "Retry";
    }
}
