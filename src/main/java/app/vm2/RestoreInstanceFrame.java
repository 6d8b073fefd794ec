/*
 * Holds the index, VM state, device list, backup and VmInstance request of a suspended
 * RestoreCoordinator.restoreInstance call. t records the resumed value, sets the sign bit of label
 * and calls the static restoreInstance with the coordinator and this frame.
 */
package app.vm2;

import app.vm.model.VmInstance;

public final class RestoreInstanceFrame extends qa.c_2 {
    public final RestoreCoordinator vmManager;
    public int index;
    public Object vmState;
    public Object deviceList;
    public Object backup;
    public int label;
    public Object input;
    public VmInstance restoreRequest;

    public RestoreInstanceFrame(RestoreCoordinator vmManager, qa.c_2 continuation) {
        super(continuation);
        this.vmManager = vmManager;
    }


    @Override
    public Object t(Object obj) {
        this.input = obj;
        this.label = this.label | 0x80000000;
        return RestoreCoordinator.restoreInstance(this.vmManager, 0, null, null, this);
    }
}
