package app.vmlist;

/**
 * The home list's event type under the name its view model's onEvent is known by. INSTANCE is the
 * refresh that the list's retry and pull-to-refresh send (vmlist.MarkDirty).
 */
public interface VmListEvent extends VmListAction {
    VmListAction INSTANCE = vmlist.MarkDirty.INSTANCE;
}
