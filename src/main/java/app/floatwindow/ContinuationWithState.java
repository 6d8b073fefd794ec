/*
 * Coroutine frame for VmFloatController.showVm that keeps its locals across suspension. On resume,
 * t saves the result, sets label's sign bit and calls showVm again on the owning controller with
 * this frame, passing zero and nulls for the other arguments.
 */
package app.floatwindow;

import app.vm.model.VmDisplayConfig;

public final class ContinuationWithState extends qa.c_2 {
    public VmDisplayConfig store;
    public String tag;
    public VmFloatController controller;
    public String name;
    public int step;
    public Object result;
    public int label;
    public final VmFloatController owner;

    public ContinuationWithState(VmFloatController vmFloatController, qa.c_2 continuation) {
        super(continuation);
        this.owner = vmFloatController;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.showVm(0, null, null, this);
    }
}
