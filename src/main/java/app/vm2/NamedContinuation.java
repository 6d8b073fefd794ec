/*
 * Resume state for PluginEntryCache.findSingleValue, with name and index fields. invokeSuspend
 * saves the resumed value, marks label with the sign bit and calls findSingleValue(0, null, this).
 */
package app.vm2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NamedContinuation extends ContinuationImpl {
    public String name;
    public int index;
    public Object result;
    public int label;
    public final PluginEntryCache this$0;

    public NamedContinuation(PluginEntryCache pluginEntryCache, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = pluginEntryCache;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.findSingleValue(0, null, this);
    }
}
