/*
 * Suspended state of CacheFlow.collect; collector keeps the downstream FlowCollector across a
 * suspension, and the sign bit set on label tells collect to resume rather than start again with
 * the null collector.
 */
package app.vm2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FirstCacheCollectContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public FlowCollector collector;

    public final CacheFlow flow;

    public FirstCacheCollectContinuation(final CacheFlow flow, final Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return flow.collect((FlowCollector) null, (Continuation) this);
    }
}
