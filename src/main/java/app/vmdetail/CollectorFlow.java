/*
 * Wraps an upstream flow so that each collection feeds its values through a MapContinuationState
 * built from the downstream collector, the shared scheduler and a variant code picked by mode.
 * Mode 0 picks variant 1 and mode 1 picks variant 2. Any other mode picks variant 3. The scheduler
 * is fixed at construction and reused by every collection.
 */
package app.vmdetail;

public final class CollectorFlow implements kotlinx.coroutines.flow.Flow {
    public final int mode;
    public final kotlinx.coroutines.flow.Flow upstream;
    public final LoadScheduleContinuation scheduler;

    public CollectorFlow(kotlinx.coroutines.flow.Flow flow, LoadScheduleContinuation loadScheduleContinuation, int i) {
        this.mode = i;
        this.upstream = flow;
        this.scheduler = loadScheduleContinuation;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        switch (this.mode) {
            case 0: {
                MapContinuationState mapContinuationState = new MapContinuationState(flowCollector, this.scheduler, 1);
                Object collected = this.upstream.collect(mapContinuationState, continuation);
                // If the upstream suspended, the suspension marker is passed straight back so the
                // caller suspends too. Otherwise collection has finished and the shared completion
                // value ka.r_2.a is returned.
                return collected == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collected : ka.r_2.a;
            }
            case 1: {
                MapContinuationState mapContinuationState2 = new MapContinuationState(flowCollector, this.scheduler, 2);
                Object collected2 = this.upstream.collect(mapContinuationState2, continuation);
                return collected2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collected2 : ka.r_2.a;
            }
            // Every mode other than 0 or 1 lands here, so both 2 and -1 pick variant 3.
            default: {
                MapContinuationState mapContinuationState3 = new MapContinuationState(flowCollector, this.scheduler, 3);
                Object collected3 = this.upstream.collect(mapContinuationState3, continuation);
                return collected3 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collected3 : ka.r_2.a;
            }
        }
    }
}
