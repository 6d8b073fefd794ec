package com.galtator.plus.core.vmsdk.internal;

/**
 * Pairs an execution scope with the HostBridge it serves. Both are fixed at construction.
 */
public final class ScopedTaskPair {
    public ScopedTaskPair(nb.v_2 executionContext, HostBridge uSDKSessionManager) {
        super();
        this.scope = executionContext;
        this.action = uSDKSessionManager;
    }

    public final HostBridge action;
    public final nb.v_2 scope;
}
