/*
 * A continuation frame for VmFloatController.saveBounds. t stores the result and sets label's sign
 * bit to mark the frame as resumed. It then calls saveBounds again with this frame, so the
 * function continues from where it suspended.
 */
package app.floatwindow;

import coroutines.internal.ContinuationImpl;

public final class ResumeState extends ContinuationImpl {
    public int index;
    public Object result;
    public int label;
    public final VmFloatController owner;

    public ResumeState(VmFloatController vmFloatController, ContinuationImpl continuation) {
        super(continuation);
        this.owner = vmFloatController;
    }

    /**
     * A continuation frame for VmFloatController.bindVm that holds a saved value, a controller and
     * a FloatSession across suspension. t records the result and sets label's sign bit to mark the
     * frame as resumed. It then re-enters bindVm with this frame.
     */
    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return VmFloatController.saveBounds(this.owner, 0, null, this);
    }
}
