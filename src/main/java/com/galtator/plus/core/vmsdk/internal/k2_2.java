package com.galtator.plus.core.vmsdk.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.StateFlow;

/** A holder of Compose state helpers under the release build's name: I is collectAsState. */
public final class k2_2 {
    private k2_2() {
    }

    /** The flow's value as state in the composition, on the flow's own context (mask 1). */
    public static State I(StateFlow flow, Composer composer) {
        return androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }
}
