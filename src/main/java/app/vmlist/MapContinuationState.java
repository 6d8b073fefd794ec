package app.vmlist;

import app.vm.model.VmInstance;

/** A VM handed as a whole to a list action's result callback (VmCleanupAction kind 3), where the other kinds hand its id. */
public final class MapContinuationState {
    public final VmInstance vm;

    public MapContinuationState(VmInstance vm) {
        this.vm = vm;
    }
}
