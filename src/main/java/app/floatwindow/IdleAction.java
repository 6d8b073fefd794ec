package app.floatwindow;

/** Returns the floating window to its idle state before a panel action opens something else. */
public final class IdleAction implements ConfigRepository {
    public static final IdleAction INSTANCE = new IdleAction();

    private IdleAction() {
    }

    @Override
    public String toString() {
        return "IdleAction";
    }
}
