package app.floatwindow;

/**
 * The window's lock button: it flips the lock that the title bar shows (pinned: the lock icon, no resize handle) and the picture
 * reads (locked: no touches for the VM, a tap collapses the window); a second press frees it.
 */
public final class PanelAction implements ConfigRepository {
    public static final PanelAction INSTANCE = new PanelAction();

    private PanelAction() {
    }

    @Override
    public String toString() {
        return "PanelAction";
    }
}
