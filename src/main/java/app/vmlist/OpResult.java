package app.vmlist;

import app.vm.model.VmInstance;

/** A VM handed as a whole to a list action's result callback (VmCleanupAction kind 4), where the other kinds hand its id. */
public final class OpResult {
    public final VmInstance vm;

    public OpResult(VmInstance vm) {
        this.vm = vm;
    }
}
