package com.galtator.plus.core.vmsdk.internal;

import app.binder.EventApi;
import app.vm.model.GuestAppProcessChanged;
import kotlin.Unit;
import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.functions.Function0;

/**
 * A guest app process event's work on the runtime tracker's telemetry queue (the event listener
 * posts it with kind 2): it is tracked as guest_app_process_start or _end, with the VM, its session
 * and the package, process and app names the event has (RuntimeValueSupplier's kind 2, which
 * nothing else creates, has the same body).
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
        GuestAppProcessChanged process = (GuestAppProcessChanged) event;
        MapBuilder props = new MapBuilder();
        props.put("vm_id", process.vmId);
        if (process.sessionId != null) {
            props.put("vm_session_id", process.sessionId);
        }
        props.put("source", "sdk_callback");
        if (process.packageName != null) {
            props.put("package_name", process.packageName);
        }
        if (process.processName != null) {
            props.put("process_name", process.processName);
        }
        if (process.appName != null) {
            props.put("app_name", process.appName);
        }
        EventApi.track(process.started ? "guest_app_process_start" : "guest_app_process_end", props.build());
        return Unit.INSTANCE;
    }
}
