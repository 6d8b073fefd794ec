package com.galtator.plus.core.vmsdk.internal;

import app.vm.model.VmState;
import kotlin.jvm.functions.Function0;

/**
 * Where the event listener hands a VM's status, crash and process events besides the bus: the app's
 * runtime tracker (VmRuntimeTracker), which runs them on its telemetry queue and records statuses.
 */
public interface VmEventDispatcher {
    void post(Function0 action);

    void recordStatus(int vmId, VmState status, String eventErrorReason);
}
