package app.vmlist;

/** The home list's refresh (vmlist.MarkDirty, VmListEvent.INSTANCE), under the name its refresh buttons send it by. */
public final class RefreshEvent {
    public static final VmListAction INSTANCE = VmListEvent.INSTANCE;

    private RefreshEvent() {
    }
}
