/*
 * Entry points into the VM SDK for the app engine. It can look up a VM's engine client, check that
 * a VM is still the same running instance before app operations, and start an APK install flow on
 * the handle's dispatcher. The context and icon loader are held for other code to read.
 */
package com.galtator.plus.core.vmsdk.internal;

import android.content.Context;

import com.galtator.model.VMOSInfo;
import com.galtator.sdk.VMOS;
import com.galtator.sdk.VMOSEngineClient;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.FlowKt;
import app.sync.SuspendDelegate;
import app.solvoza.TaskCoroutine;
import app.solvoza.VmActionCoroutine;

import java.util.concurrent.CancellationException;

public final class VmSdkHandle {
    public final Context context;
    public final CoroutineDispatcher executionContext;
    public final GuestIconLoader icons;

    public VmSdkHandle(Context context, CoroutineDispatcher executionContext, VmSdkCommandRunner operations, GuestIconLoader icons) {
        this.context = context;
        this.executionContext = executionContext;
        this.icons = icons;
    }

    /** The dispatcher the engine's app calls run on (EngineController reads it as engine.dispatcher). */
    public final CoroutineDispatcher getDispatcher() {
        return executionContext;
    }

    /**
     * Any throw other than CancellationException ends as a null client. Cancellation is rethrown
     * so that coroutine cancellation is not absorbed.
     */
    public static final VMOSEngineClient engineClientOf(VmSdkHandle handle, int vmId) {
        try {
            Object result;
            try {
                result = VMOS.get().findEngineClient(vmId);
            } catch (Throwable throwable) {
                result = ResultKt.createFailure(throwable);
            }
            Throwable throwable = ka.l_2.a(result);
            if (throwable != null && throwable instanceof CancellationException) {
                throw throwable;
            }
            return (VMOSEngineClient) (result instanceof Result.Failure ? null : result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Checks run in this order: positive id, non-blank uuid, VM status 5, engine client present.
     * The client is returned paired with the uuid, and each failed check throws with its own
     * message.
     */
    public static final Pair resolveRunningVm(VmSdkHandle handle, int vmId) {
        if (vmId <= 0) {
            throw new IllegalArgumentException("A positive VM ID is required");
        }
        VMOS manager = VMOS.get();
        VMOSInfo info = manager.findVMOS(vmId);
        String uuid;
        // A blank uuid counts as no identity; for example, "  " fails the same way as a missing
        // VMOSInfo.
        if (info == null || (uuid = info.getUuid()) == null || StringsKt.isBlank(uuid)) {
            uuid = null;
        }
        if (uuid == null) {
            throw new IllegalStateException("VM identity is unavailable");
        }
        if (manager.getVmStatus(vmId) != 5) {
            throw new IllegalStateException("VM app operations require a running instance");
        }
        VMOSEngineClient client = manager.findEngineClient(vmId);
        if (client == null) {
            throw new IllegalStateException("VM app client is unavailable");
        }
        // the VM must still be the same running instance after the client lookup
        VMOSInfo current = manager.findVMOS(vmId);
        // The uuid is compared again, so a VM with a different uuid under the same id at this
        // point, or one no longer in status 5, is refused.
        if (!Intrinsics.areEqual(current != null ? current.getUuid() : null, uuid) || manager.getVmStatus(vmId) != 5) {
            throw new IllegalStateException("VM identity or running status changed");
        }
        return new Pair(client, uuid);
    }

    public final kotlinx.coroutines.flow.Flow installApp(int vmId, String apkPath) {
        SuspendDelegate suspendDelegate = new SuspendDelegate(new VmActionCoroutine(vmId, apkPath, this, null, 4));
        // The install flow runs on executionContext through flowOn and is then wrapped by
        // ErrorHelper.withTrace under the event name "app_install_end" with this vmId.
        return ErrorHelper.withTrace(FlowKt.flowOn(suspendDelegate, this.executionContext), "app_install_end", vmId,
                new TaskCoroutine(this, apkPath, null, 1), null, null, null, 120);
    }

    // lets a checked Throwable pass through without being declared
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
