package galronix.ui;

/** Flips whether system apps are listed (the host tab reloads, the VM tab filters). */
public final class ToggleIncludeSystemAction implements AppsAction {
    public static final ToggleIncludeSystemAction INSTANCE = new ToggleIncludeSystemAction();

    private ToggleIncludeSystemAction() {
    }

    @Override
    public String toString() {
        return "ToggleIncludeSystem";
    }
}
