/*
 * Resume state for VmInitialSettings.finalizeInitialPlugins, with pending, callback, index and
 * elapsed fields. invokeSuspend saves the resumed value, sets label's sign bit and calls
 * finalizeInitialPlugins(0, 0L, null, this).
 */
package app.vm2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class ScanContinuation extends ContinuationImpl {
    public Object pending;
    public Function1 callback;
    public int index;
    public long elapsed;
    public Object result;
    public int label;

    public final VmInitialSettings this$0;

    public ScanContinuation(VmInitialSettings vmInitialSettings, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = vmInitialSettings;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // After the OR, label 1 becomes -2147483647; the low bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.finalizeInitialPlugins(0, 0L, null, this);
    }
}
