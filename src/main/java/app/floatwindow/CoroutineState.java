/*
 * Holds the state of a suspended call: t stores the resumed value in result, sets the sign bit of
 * label, and passes itself to VmSupportUtils.awaitResult with null and 0.
 */
package app.floatwindow;

import com.galtator.plus.core.vmsdk.internal.VmSupportUtils;

public final class CoroutineState
extends qa.c_2 {
    public int savedValue;
    public Object result;
    public int label;

    @Override
    public final Object t(Object object) {
        this.result = object;
        // Mark the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return VmSupportUtils.awaitResult(null, 0, this);
    }

    public CoroutineState(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
