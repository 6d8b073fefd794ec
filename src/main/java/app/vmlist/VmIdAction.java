package app.vmlist;

/** A list action on the VM picked in the VM picker dialog. */
public final class VmIdAction implements VmListAction {
    public final int vmId;

    public VmIdAction(int vmId) {
        this.vmId = vmId;
    }
}
