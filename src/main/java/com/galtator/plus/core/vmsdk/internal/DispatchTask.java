package com.galtator.plus.core.vmsdk.internal;

import app.vm.model.VmEvent;
import kotlin.jvm.functions.Function0;

/**
 * An engine event's work on the runtime tracker's telemetry queue (the event listener posts it):
 * kind 0 a VM crash, any other kind a status change. CrashEventHandler does the work: it records
 * the event's session id and the status (a crash as an abnormal shutdown with its failure's kind as
 * the reason).
 */
public final class DispatchTask implements Function0 {
    private final VmEventDispatcher tracker;
    private final Object event;
    private final int kind;

    public DispatchTask(VmEventDispatcher tracker, Object event, int kind) {
        this.tracker = tracker;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new CrashEventHandler((VmRuntimeTracker) tracker, (VmEvent) event, kind).a();
    }
}
