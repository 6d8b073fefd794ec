/*
 * Resume state for VmInitialSettings.retryFailedPlugins, with pending, map and index fields next
 * to result and label. invokeSuspend saves the resumed value, sets label's sign bit and calls
 * retryFailedPlugins(0, this).
 */
package app.vm2;

import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LookupContinuation extends ContinuationImpl {
    public Object pending;
    public Map map;
    public int index;
    public Object result;
    public int label;

    public final VmInitialSettings this$0;

    public LookupContinuation(VmInitialSettings vmInitialSettings, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = vmInitialSettings;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.retryFailedPlugins(0, this);
    }
}
