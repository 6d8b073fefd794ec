/*
 * Coroutine frame for VmSupportUtils.awaitFloatStatus: t records the resumed result, marks label's
 * sign bit and re-enters that function with this frame.
 */
package app.floatwindow;

public final class FloatStatusContinuation extends qa.c_2 {
    public int index;
    public Object result;
    public int label;

    public FloatStatusContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return com.galtator.plus.core.vmsdk.internal.VmSupportUtils.awaitFloatStatus(null, 0, this);
    }
}
