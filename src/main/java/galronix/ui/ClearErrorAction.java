package galronix.ui;

/** Clears the screen's message. */
public final class ClearErrorAction implements AppsAction {
    public static final ClearErrorAction INSTANCE = new ClearErrorAction();

    private ClearErrorAction() {
    }

    @Override
    public String toString() {
        return "ClearError";
    }
}
