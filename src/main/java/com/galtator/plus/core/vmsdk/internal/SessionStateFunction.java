/*
 * Runs one of four single-argument bodies on a captured owner, chosen by kind. Kinds 0 and 1 read
 * a VM's active session id and expected-shutdown flag from the tracker's session preferences, the
 * keys SessionStateWriter writes; kind 2 handles completion of the tracker's telemetry coroutine;
 * any other kind filters out the app's own package.
 */
package com.galtator.plus.core.vmsdk.internal;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import kotlin.Unit;
import q8.VmHelpers;
import kotlin.jvm.functions.Function1;
import za.Intrinsics;

/** Function bodies for session store reads, telemetry queue teardown and package filtering. */
public final class SessionStateFunction implements Function1 {
    /** @return the invocation result. */
    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0:
                {
                    VmRuntimeTracker runtimeTracker = (VmRuntimeTracker) owner;
                    int vmId = (Integer) p0;

                    SharedPreferences preferences = (SharedPreferences) runtimeTracker.sessionPrefs.getValue();
                    // A missing or non-positive id becomes null, so vmId 3 with no stored active_3
                    // entry returns null, not 0.
                    long activeSessionId = preferences.getLong("active_" + vmId, 0L);
                    Long activeSessionId1 = activeSessionId;
                    if (activeSessionId <= 0L) {
                        activeSessionId1 = null;
                    }
                    return activeSessionId1;
                }

            case 1:
                {
                    VmRuntimeTracker runtimeTracker = (VmRuntimeTracker) owner;
                    int vmId = (Integer) p0;

                    SharedPreferences preferences = (SharedPreferences) runtimeTracker.sessionPrefs.getValue();
                    // Defaults to false when no flag has been stored for the VM.
                    boolean expectedShutdown = preferences.getBoolean("expected_" + vmId, false);
                    return expectedShutdown;
                }

            case 2:
                {
                    VmRuntimeTracker runtimeTracker = (VmRuntimeTracker) owner;
                    Throwable error = (Throwable) p0;

                    // The completion cause is not inspected; the queue is handed to
                    // VmHelpers.pollOnce whether the coroutine ended normally or with an error.
                    VmHelpers.pollOnce(runtimeTracker.telemetryQueue);
                    return Unit.INSTANCE;
                }

            default:
                {
                    VmSdkHandle dortaRioCreator = (VmSdkHandle) owner;
                    ApplicationInfo appInfo = (ApplicationInfo) p0;

                    // Returns true for every package except the app's own.
                    return !Intrinsics.areEqual(appInfo.packageName, dortaRioCreator.context.getPackageName());
                }
        }
    }

    /** Selects which function body runs. */
    public final int kind;

    /** Captured receiver of the selected body. */
    public final Object owner;

    /**
     * Creates a delegate invocation bound to {@code owner}.
     */
    public SessionStateFunction(int kind, Object owner) {
        super();

        this.kind = kind;
        this.owner = owner;
    }
}
