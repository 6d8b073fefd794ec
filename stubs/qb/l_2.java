package qb;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** R8 merged holder of kotlinx.coroutines.flow StateFlowKt, SharedFlowKt and FlowKt: each member calls the real one. */
public final class l_2 {
    private l_2() {}

    public static MutableSharedFlow a(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow) {
        return SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow);
    }

    /**
     * MutableSharedFlow$default with replay 0 at every call: mask holds the $default bits (2 extraBufferCapacity,
     * 4 onBufferOverflow), so b(0, 6, null) is MutableSharedFlow() and b(8, 1, DROP_OLDEST) keeps 8 extra slots.
     */
    public static MutableSharedFlow b(int extraBufferCapacity, int mask, BufferOverflow onBufferOverflow) {
        return SharedFlowKt.MutableSharedFlow(0, (mask & 2) != 0 ? 0 : extraBufferCapacity,
                (mask & 4) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
    }

    public static MutableStateFlow c(Object value) { return StateFlowKt.MutableStateFlow(value); }

    public static Flow f(Flow flow, int capacity) { return FlowKt.buffer(flow, capacity, BufferOverflow.SUSPEND); }

    public static Flow h(Function2 block) { return FlowKt.flow(block); }

    public static Flow j(Flow flow1, Flow flow2, Flow flow3, Flow flow4, Function5 transform) { return FlowKt.combine(flow1, flow2, flow3, flow4, transform); }

    public static Flow l(Flow flow) { return FlowKt.distinctUntilChanged(flow); }

    public static Object p(Flow flow, Continuation continuation) { return FlowKt.first(flow, continuation); }

    public static Job r(Flow flow, CoroutineScope scope) { return FlowKt.launchIn(flow, scope); }

    public static r0_2 v(Flow flow, CoroutineScope scope, SharingStarted started, Object initialValue) { return new r0_2(FlowKt.stateIn(flow, scope, started, initialValue)); }

    public static Flow w(Flow flow, Function2 transform) { return FlowKt.flatMapLatest(flow, transform); }
}
