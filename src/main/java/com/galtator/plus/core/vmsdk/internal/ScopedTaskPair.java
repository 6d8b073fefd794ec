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
}
