package app.vmlist;

import app.vm.model.VmInstance;

/** A VM list entry as a row's action hands it on (VmBackupClickAction kind 7): the VM it stands for. */
public final class VmListEntry {
    public final VmInstance instance;

    public VmListEntry(VmInstance instance) {
        this.instance = instance;
    }
}
