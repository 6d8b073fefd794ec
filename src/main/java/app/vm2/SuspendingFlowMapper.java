/*
 * Flow that, on each collection, wraps the downstream collector in a new CacheFlow built from
 * holder and key, then collects the upstream MutableStateFlow into that wrapper, so every value
 * upstream emits reaches the downstream collector through CacheFlow.
 */
package app.vm2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Re-emits the upstream flow through a {@link CacheFlow} collector; {@code kind} selects the
 * collector variant.
 */
public final class SuspendingFlowMapper implements Flow {
    public final int kind;
    public final Flow upstream;
    public final EngineCallRunner holder;
    public final int key;

    public SuspendingFlowMapper(final kotlinx.coroutines.flow.MutableStateFlow upstream, final EngineCallRunner holder, final int key, final int kind) {
        this.kind = kind;
        this.upstream = upstream;
        this.holder = holder;
        this.key = key;
    }

    @Override
    public final Object collect(final FlowCollector collector, final Continuation $completion) {
        // Only kind 0 builds variant 0; any other value, such as 1 or 5, takes the default branch
        // and builds variant 1.
        switch (this.kind) {
            case 0:
                final CacheFlow wrapped = new CacheFlow(collector, this.holder, this.key, 0);
                final Object collect = upstream.collect((FlowCollector) wrapped, $completion);
                // A suspension marker from upstream is passed back unchanged; otherwise collection
                // has ended and Unit is returned, though a StateFlow's collect does not end
                // normally.
                return (collect == CoroutineSingletons.COROUTINE_SUSPENDED) ? collect : Unit.INSTANCE;
            default:
                final CacheFlow wrapped2 = new CacheFlow(collector, this.holder, this.key, 1);
                final Object collect2 = upstream.collect((FlowCollector) wrapped2, $completion);
                return (collect2 == CoroutineSingletons.COROUTINE_SUSPENDED) ? collect2 : Unit.INSTANCE;
        }
    }
}
