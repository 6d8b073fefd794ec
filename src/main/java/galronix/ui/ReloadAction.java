package galronix.ui;

/** Reloads the apps: GalroNixViewModel bumps the metadata generation and restarts the load. */
public final class ReloadAction implements AppsAction {
    public static final ReloadAction INSTANCE = new ReloadAction();

    private ReloadAction() {
    }

    @Override
    public String toString() {
        return "Reload";
    }
}
