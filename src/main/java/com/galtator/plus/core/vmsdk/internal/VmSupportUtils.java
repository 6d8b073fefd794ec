package com.galtator.plus.core.vmsdk.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.Flow;

/** Helpers of the program's start: coroutine contexts and flow state. */
public final class VmSupportUtils {
    private VmSupportUtils() {
    }

    /** {@code context} with the elements of {@code other} added, replacing those of the same key. */
    public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    /** The same combination as CoroutineContext's own default plus computes it. */
    public static CoroutineContext minusKeyContext(CoroutineContext context, CoroutineContext other) {
        return CoroutineContext.DefaultImpls.plus(context, other);
    }

    /** The latest value of {@code flow} as state, {@code initial} until it emits. */
    public static State collectAsState(Flow flow, Object initial, Composer composer, int changed) {
        return SnapshotStateKt.collectAsState(flow, initial, null, composer, changed, 2);
    }
}
