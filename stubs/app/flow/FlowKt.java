package app.flow;

import kotlinx.coroutines.flow.MutableStateFlow;

/** Thin holder for kotlinx.coroutines.flow.StateFlowKt under the release build's name (issue 6). */
public final class FlowKt {
    private FlowKt() {}

    public static <T> MutableStateFlow<T> create(T value) {
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value);
    }

    public static <T> MutableStateFlow<T> createState(T value) {
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value);
    }

    public static <T> MutableStateFlow<T> MutableStateFlow(T value) {
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value);
    }
}
