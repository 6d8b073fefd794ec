package app.vmlist;

import java.util.ArrayList;

/** A list action on several VMs at once: the ids of the running VMs the batch bar's action applies to. */
public final class VmIdsAction implements VmListAction {
    public final ArrayList vmIds;

    public VmIdsAction(ArrayList vmIds) {
        this.vmIds = vmIds;
    }
}
