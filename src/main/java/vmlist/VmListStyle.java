package vmlist;

/** The home list's style; DEFAULT is the one the batch list reads (app.floatwindow.ComposeLambda kind 23). */
public final class VmListStyle {
    public static final VmListStyle DEFAULT = new VmListStyle();

    private VmListStyle() {
    }
}
