/*
 * Resumption frame for VmUiKt.executeWithReport: it stores the resumed value, sets the top bit of
 * label, and calls that function again with null arguments and itself as the continuation,
 * returning whatever it returns.
 */
package app.binder;

import app.belvanix.VmUiKt;

public final class ScopedContinuation extends qa.c_2 {
    public OperationEvent owner;
    public Object result;
    public int label;

    public ScopedContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return VmUiKt.executeWithReport(null, null, null, this);
    }
}
