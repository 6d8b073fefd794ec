package com.galtator.plus.core.vmsdk.internal;

import app.vm.model.StatusChanged;
import app.vm.model.VmState;
import com.galtator.plus.core.model.VmEvent$Crashed;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An engine event's work on the runtime tracker's telemetry queue (the event listener posts it):
 * kind 0 a VM crash, recorded as an abnormal shutdown with the failure's kind as the reason; kind 1
 * a status change, recorded as the tracker records queued statuses.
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
        if (kind == 0) {
            VmEvent$Crashed crashed = (VmEvent$Crashed) event;
            tracker.recordStatus(crashed.getVmId(), VmState.ABNORMAL_SHUTDOWN,
                    crashed.getFailure().getKind().name().toLowerCase(Locale.ROOT));
        } else {
            StatusChanged changed = (StatusChanged) event;
            tracker.recordStatus(changed.vmId, changed.status, "unknown");
        }
        return Unit.INSTANCE;
    }
}
