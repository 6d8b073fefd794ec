package galronix.ui;

/** Changes nothing; GalroNixViewModel ignores it. */
public final class NoopAction implements AppsAction {
    public static final NoopAction INSTANCE = new NoopAction();

    private NoopAction() {
    }

    @Override
    public String toString() {
        return "Noop";
    }
}
