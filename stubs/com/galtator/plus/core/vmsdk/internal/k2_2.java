package com.galtator.plus.core.vmsdk.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.compose.FlowExtKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * A holder the release build merged statics into, under its name; so far lifecycle-runtime-compose's
 * StateFlow.collectAsStateWithLifecycle() (its current value first, the lifecycle owner, state and
 * context left to their defaults).
 */
public final class k2_2 {
    private k2_2() {
    }

    /** The state is the MutableState that produceState remembers, as the callers hold it. 14: bits 1-3 of the
     * value parameters (the receiver not counted), the lifecycle owner, minimum state and context, take their defaults. */
    public static MutableState I(StateFlow flow, Composer composer) {
        return (MutableState) FlowExtKt.collectAsStateWithLifecycle(flow, flow.getValue(), (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 14);
    }
}
