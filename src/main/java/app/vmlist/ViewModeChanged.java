package app.vmlist;

/**
 * The home list's event that its view mode (grid or list) was switched by the toolbar
 * (ComposeLambda kind 26 sends it only on an actual change); nothing handles it yet.
 */
public final class ViewModeChanged implements VmListAction {
    public static final ViewModeChanged INSTANCE = new ViewModeChanged();

    private ViewModeChanged() {
    }
}
