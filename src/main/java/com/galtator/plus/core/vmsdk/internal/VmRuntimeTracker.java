package com.galtator.plus.core.vmsdk.internal;

import android.content.Context;
import app.mapping.VmCoroutine;
import app.permission.CommonKt;
import app.vm.model.VmState;
import app.vmos.ui.UiHelpers;
import app.solvoza.ShellTaskRunner;
import com.galtator.logger.VMOSLogger;
import com.galtator.model.VMOSStateInfo;
import com.galtator.sdk.VMOS;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.channels.ChannelResult.Closed;
import kotlinx.coroutines.channels.Channel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import za.Intrinsics;

import java.util.concurrent.CancellationException;

/** Emits lifecycle telemetry and persists runtime session identifiers for virtual machines. */
public final class VmRuntimeTracker implements VmEventDispatcher {
    /** Lazily opened preferences holding per-VM session state. */
    public final Lazy sessionPrefs;

    /** Queue of telemetry actions. */
    public final Channel telemetryQueue;

    public final KeyedStringCache lock;

    /** Session store fed with the status changes recorded here. */
    public final OperationEvents sessionStore;

    /** The session store, under the name the VM operations read it by (OperationRunnable). */
    public final OperationEvents events;

    /** The session lock's cache, under the name a removed VM's cleanup reads it by (OperationRunnable). */
    public final DeviceModel devices;

    /** The VMs' session ids (the same cache), under the name the boot telemetry reads them by (ShellTaskRunner). */
    public final KeyedStringCache sessions;

    /** Creates the tracker and starts its telemetry coroutine in {@code scope}. */
    public VmRuntimeTracker(Context context, CoroutineScope scope, CoroutineDispatcher dispatcher) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        // The preferences are opened on first use, not while the tracker is constructed.
        this.sessionPrefs = LazyKt.lazy(new RuntimeValueSupplier(3, context));
        this.telemetryQueue = CommonKt.createChannel(0x7fffffff, 6, null);
        this.lock = new KeyedStringCache(1);
        Function1 readActiveSession = new SessionStateFunction(0, this);
        Function2 writeActiveSession = new SessionStateWriter(this, 0);
        Function1 readExpectedStop = new SessionStateFunction(1, this);
        // All of the store's reads and writes go back through this tracker: the active session id,
        // the expected-shutdown flag and crash reports.
        this.sessionStore = new OperationEvents((SessionStateFunction) readActiveSession, (SessionStateWriter) writeActiveSession, (SessionStateFunction) readExpectedStop, new SessionStateWriter(this, 1), new CrashReporter(this));
        this.events = this.sessionStore;
        this.devices = this.lock;
        this.sessions = this.lock;

        // When the telemetry coroutine completes, for any reason, the completion handler polls the
        // queue once.
        nb.c0_2.v(scope, dispatcher, null, new VmCoroutine(this, null, 12), 2).invokeOnCompletion(new SessionStateFunction(2, this));
    }

    /** Passes a running or shutdown status, with boot time and uptime when known, to the session store. */
    public final void recordStatus(int vmId, VmState status, String eventErrorReason) {
        // Only these three statuses reach the store. Any other status returns before the SDK is
        // queried.
        if (status != VmState.RUNNING && status != VmState.SHUTDOWN && status != VmState.ABNORMAL_SHUTDOWN) return;

        VMOSStateInfo stateInfo = null;
        try {
            stateInfo = VMOS.get().getStateInfo(vmId);
        } catch (CancellationException cancellation) {
            throw cancellation;
        } catch (Exception metadataError) {
            VMOSLogger.wt("OperationEvents", "VM runtime metadata unavailable vmId=%s", vmId, metadataError);
            stateInfo = null;
        }

        Long startTime;
        if (stateInfo != null) {
            long bootTimestamp = stateInfo.getBootTimestamp();
            startTime = bootTimestamp;
            // A timestamp of zero or less is sent as null, so 0 does not appear as a real boot
            // time.
            if (bootTimestamp <= 0L) {
                startTime = null;
            }
        } else {
            startTime = null;
        }

        Long uptimeMs;
        if (stateInfo != null) {
            long uptime = stateInfo.getUptime();
            uptimeMs = uptime;
            // Uptime follows the same rule: a value of zero or less becomes null.
            if (uptime <= 0L) {
                uptimeMs = null;
            }
        } else {
            uptimeMs = null;
        }

        sessionStore.onStatusChanged(vmId, status, startTime, uptimeMs, eventErrorReason);
    }

    /** An event's status, recorded with its reason (CrashEventHandler: a crash's failure kind, else "unknown"). */
    public final void reportState(int vmId, VmState status, String reason) {
        recordStatus(vmId, status, reason);
    }

    /** Queues telemetry for a running or shutdown status; other statuses are ignored. */
    public final void enqueueStatus(int vmId, VmState status) {
        Intrinsics.checkNotNullParameter(status, "status");
        // These are the same three statuses that recordStatus accepts.
        if (!UiHelpers.setOf(new VmState[]{ VmState.RUNNING, VmState.SHUTDOWN, VmState.ABNORMAL_SHUTDOWN }).contains(status)) {
            return;
        }

        sendTelemetry(new ShellTaskRunner(this, vmId, status, 3));
    }

    /** Queues an event's work (the event listener's dispatch) on the telemetry queue. */
    public final void post(Function0 action) {
        sendTelemetry(action);
    }

    /** Offers an action to the telemetry queue and logs when the queue is closed. */
    public final void sendTelemetry(Function0 action) {
        // trySend does not suspend. A closed queue is only logged and the action is dropped. Other
        // send failures are not logged.
        Object failure = pb.ChannelSends.trySend(telemetryQueue, action);
        if ((failure instanceof Closed)) {
            VMOSLogger.wt("OperationEvents", "VM runtime telemetry queue closed");
        }
    }
}
