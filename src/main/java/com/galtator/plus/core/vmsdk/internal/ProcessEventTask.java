package com.galtator.plus.core.vmsdk.internal;

import kotlin.jvm.functions.Function0;

/**
 * A guest app process event's work on the runtime tracker's telemetry queue (the event listener
 * posts it with kind 2): RuntimeValueSupplier's kind of the same number, which tracks the event.
 */
public final class ProcessEventTask implements Function0 {
    private final int kind;
    private final Object event;

    public ProcessEventTask(int kind, Object event) {
        this.kind = kind;
        this.event = event;
    }

    @Override
    public Object invoke() {
        return new RuntimeValueSupplier(kind, event).invoke();
    }
}
