package app.floatwindow;

/** The window's lock button: a locked window keeps its place and size (the title bar's drag and the resize handle leave it), a second press frees it. */
public final class PanelAction implements ConfigRepository {
    public static final PanelAction INSTANCE = new PanelAction();

    private PanelAction() {
    }

    @Override
    public String toString() {
        return "PanelAction";
    }
}
