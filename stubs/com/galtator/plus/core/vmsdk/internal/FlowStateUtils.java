// A readable alias of androidx.compose.runtime.SnapshotStateKt (StateFlow.collectAsState()).
package com.galtator.plus.core.vmsdk.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.StateFlow;

public final class FlowStateUtils {
    private FlowStateUtils() {
    }

    /** collectAsState(context = EmptyCoroutineContext) */
    public static State collectAsState(StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }
}
