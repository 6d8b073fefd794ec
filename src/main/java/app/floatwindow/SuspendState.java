package app.floatwindow;

import coroutines.internal.ContinuationImpl;
import runtime.FloatSession;

public final class SuspendState extends ContinuationImpl {
    /**
     * Fields keep the locals of bindVm across suspension.
     */
    public Object savedValue;
    public VmFloatController controller;
    public FloatSession session;
    public final VmFloatController owner;
    public Object result;
    public int label;

    public SuspendState(VmFloatController vmFloatController, ContinuationImpl continuation) {
        super(continuation);
        this.owner = vmFloatController;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call, so bindVm continues from this state.
        this.label |= Integer.MIN_VALUE;
        return VmFloatController.bindVm(this.owner, null, this);
    }
}
