package galronix.ui;

/** Opens the task sheet: GalroNixViewModel sets tasksOpen (RetryAction clears it). */
public final class DismissAction implements AppsAction {
    public static final DismissAction INSTANCE = new DismissAction();

    private DismissAction() {
    }

    @Override
    public String toString() {
        return "Dismiss";
    }
}
