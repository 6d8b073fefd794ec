package com.galtator.plus.core.vmsdk.internal;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class VmEventBus {
    public boolean stopped;
    public final VmEventDispatcher config;
    public final KeyedStringCache buffer;
    /** The VMs' engine session ids as the listener records them (buffer), under the name the heartbeat reads them by. */
    public final KeyedStringCache registry;
    public final MutableSharedFlow events;
    public final SharedFlow eventFlow;
    public final VmEventListener collector;
    /**
     * Where the listener hands status, crash and process events besides the bus: the runtime
     * tracker the bus was built with (config), whose telemetry queue runs them.
     */
    public final VmEventDispatcher dispatcher;

    public VmEventBus(CoroutineScope scope, VmEventDispatcher vmRuntimeTracker) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.config = vmRuntimeTracker;
        this.dispatcher = vmRuntimeTracker;
        this.buffer = new KeyedStringCache(1);
        this.registry = this.buffer;
        // No replay, 64 buffered events, and the oldest is dropped when full. Emitters never
        // suspend, but slow collectors lose the oldest events.
        this.events = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);
        this.eventFlow = FlowKt.asSharedFlow(this.events);
        this.collector = new VmEventListener(this);
    }

    /**
     * Trims the string. Returns null for null, empty or whitespace-only input, and "  a " gives
     * "a".
     */
    public static String normalizeOrNull(String string) {
        if (string != null) {
            String string2 = StringsKt.trim((CharSequence) string).toString();
            if (string2 != null && string2.length() > 0) {
                return string2;
            }
        }
        return null;
    }
}
