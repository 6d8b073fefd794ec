package com.galtator.plus.core.vmsdk.internal;

import kotlin.jvm.functions.Function0;
import za.Intrinsics;

/**
 * Yields TRUE or FALSE when reachability is known, and null when it cannot be decided.
 */
public final class AdbEnabledCheck implements Function0 {

    public final int port;
    public final boolean strict;
    public final boolean fallbackEnabled;
    public final ScopedTaskPair pair;

    public AdbEnabledCheck(boolean z, ScopedTaskPair pluginHooks, boolean z2, int i) {
        this.strict = z;
        this.pair = pluginHooks;
        this.fallbackEnabled = z2;
        this.port = i;
    }

    @Override
    public final Object invoke() {
        ScopedTaskPair scopedTaskPair = this.pair;
        String str = scopedTaskPair.action.host();
        int i = this.port;
        Boolean checkReachable = null;
        // Without a host from the action, the remote endpoint is never checked.
        if (str != null) {
            checkReachable = ErrorHelper.checkReachable(i, str);
        }
        // In strict mode only the action's host counts. Localhost is used only when there is no
        // host and fallbackEnabled is set.
        if (this.strict) {
            if (str == null && this.fallbackEnabled) {
                return ErrorHelper.checkReachable(i, "127.0.0.1");
            }
            return checkReachable;
        }
        // Not strict: localhost is tried as well, and either endpoint answering counts.
        Boolean checkReachable2 = ErrorHelper.checkReachable(i, "127.0.0.1");
        if (Intrinsics.areEqual(checkReachable2, Boolean.TRUE) || Intrinsics.areEqual(checkReachable, Boolean.TRUE)) {
            return Boolean.TRUE;
        }
        // FALSE requires localhost to be FALSE and the host to be absent or also FALSE. For
        // example, localhost null with host FALSE gives null.
        if (Intrinsics.areEqual(checkReachable2, Boolean.FALSE) && (str == null || Intrinsics.areEqual(checkReachable, Boolean.FALSE))) {
            return Boolean.FALSE;
        }
        return null;
    }

    /** The ADB port of a VM: the VM id shifted by 5665 (VmSystemUiController's range check keeps it below 65536). */
    public static int adbPort(int vmId) {
        return 5665 + vmId;
    }

    /** The check's answer: TRUE or FALSE when reachability is known, null when it cannot be decided. */
    public final Boolean isEnabled() {
        return (Boolean) invoke();
    }
}
