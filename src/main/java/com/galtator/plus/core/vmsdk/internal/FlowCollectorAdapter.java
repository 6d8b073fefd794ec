/*
 * Wraps a downstream collector in an EventFilterCollector and collects the upstream flow into it,
 * so values pass through that collector before reaching the caller. The kind picks both the
 * wrapper's kind and how upstream is typed: any Flow for 0, another FlowCollectorAdapter for 1, a
 * FlowMapper for anything else.
 */
package com.galtator.plus.core.vmsdk.internal;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Flow that collects its upstream through an {@code EventFilterCollector} wrapping the downstream collector. */
public final class FlowCollectorAdapter implements Flow {
    /** Selects the upstream type and the wrapper kind. */
    public final int kind;

    /** Upstream flow observed by this collector adapter. */
    public final Flow upstream;

    /**
     * Creates a flow adapter that forwards collection to {@code upstream}.
     */
    public FlowCollectorAdapter(Flow upstream, int kind) {
        this.kind = kind;
        this.upstream = upstream;
    }

    /** Collects flow values. */
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Kinds above 2 share the default branch and build a kind 2 wrapper; for kinds 1 and above
        // the upstream cast throws ClassCastException if the upstream has another type.
        switch (kind) {
            case 0:
                {
                    FlowCollector flowCollector = new EventFilterCollector(collector, 0);
                    Object result = this.upstream.collect(flowCollector, continuation);
                    // COROUTINE_SUSPENDED must be returned unchanged so the caller suspends; any
                    // finished result is replaced by Unit, as collect yields no value.
                    if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        result = Unit.INSTANCE;
                    }
                    return result;
                }

            case 1:
                {
                    FlowCollector flowCollector = new EventFilterCollector(collector, 1);
                    Object result = ((FlowCollectorAdapter) this.upstream).collect(flowCollector, continuation);
                    if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        result = Unit.INSTANCE;
                    }
                    return result;
                }

            default:
                {
                    FlowCollector flowCollector = new EventFilterCollector(collector, 2);
                    Object result = ((FlowMapper) this.upstream).collect(flowCollector, continuation);
                    if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        result = Unit.INSTANCE;
                    }
                    return result;
                }
        }
    }
}
