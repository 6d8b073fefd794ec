package com.galtator.plus.core.vmsdk.internal;

/**
 * Pairs an execution scope with the HostBridge it serves. Both are fixed at construction.
 */
public final class ScopedTaskPair {
    public ScopedTaskPair(kotlinx.coroutines.CoroutineDispatcher executionContext, HostBridge uSDKSessionManager) {
        super();
        this.scope = executionContext;
        this.action = uSDKSessionManager;
    }

    public final HostBridge action;
    public final kotlinx.coroutines.CoroutineDispatcher scope;

    /** The execution context of the pair (Kotlin callers read it as dispatcher). */
    public final kotlinx.coroutines.CoroutineDispatcher getDispatcher() {
        return scope;
    }

    /** The host address of VM [vmId]'s ADB port ("host:port"), or null without a LAN address. */
    public final String resolveAddress(int vmId) {
        String host = action.host();
        return host == null ? null : host + ":" + AdbEnabledCheck.adbPort(vmId);
    }
}
