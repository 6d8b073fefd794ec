package flows;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/** Thin holder for kotlinx.coroutines.flow.FlowKt under the release build's names (issue 3d). */
public final class FlowOps {
    private FlowOps() {}

    /** fromBlock = flow { block }. */
    public static <T> Flow<T> fromBlock(Function2 block) {
        return kotlinx.coroutines.flow.FlowKt.flow(block);
    }

    /** shareAsState = stateIn(flow, scope, started, initialValue). */
    public static <T> StateFlow<T> shareAsState(Flow<? extends T> flow, CoroutineScope scope, SharingStarted started, T initialValue) {
        return kotlinx.coroutines.flow.FlowKt.stateIn(flow, scope, started, initialValue);
    }
}
