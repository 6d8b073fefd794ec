package qb;

import kotlinx.coroutines.flow.MutableStateFlow;

/** Name of kotlinx.coroutines.flow.StateFlowKt in the release build: c is MutableStateFlow(value). */
public final class StateFlowKt {
    private StateFlowKt() {}

    public static MutableStateFlow c(Object value) { return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value); }
}
