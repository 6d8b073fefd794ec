/*
 * Resumes a suspended loadVmItemsWithTimeout call: t keeps the result in input, ORs
 * Integer.MIN_VALUE into stateBits and re-enters the helper with 0L and this object.
 */
package app.cleanup;

import app.vmhelpers.VmHelpers;

public final class SecondSuspendContinuation extends qa.c_2 {
    public Object input;
    public int stateBits;

    public SecondSuspendContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object t(Object result) {
        this.input = result;
        this.stateBits |= Integer.MIN_VALUE;
        return VmHelpers.loadVmItemsWithTimeout(null, null, 0L, this);
    }
}
