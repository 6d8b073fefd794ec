package flow;

import kotlinx.coroutines.flow.MutableStateFlow;

/** Thin holder for kotlinx.coroutines.flow.StateFlowKt under the release build's name (issue 3d). */
public final class FlowKt {
    private FlowKt() {}

    /** mutableStateFlowOf = MutableStateFlow(value). */
    public static <T> MutableStateFlow<T> mutableStateFlowOf(T value) {
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value);
    }
}
