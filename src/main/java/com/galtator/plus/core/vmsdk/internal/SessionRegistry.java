/*
 * Holds the dispatcher and command runner shared by the engine, a VmsdkLambdas built with 9, and
 * two concurrent maps for VM sessions and VM states. All of these are set once in the constructor,
 * and both maps start empty.
 */
package com.galtator.plus.core.vmsdk.internal;

import java.util.concurrent.ConcurrentHashMap;
import kotlinx.coroutines.CoroutineDispatcher;

public final class SessionRegistry {
    public final CoroutineDispatcher supervisor;

    /** The engine dispatcher (supervisor), as the engine calls run on it. */
    public final CoroutineDispatcher getDispatcher() {
        return supervisor;
    }
    public final VmSdkCommandRunner commandRunner;
    public final VmsdkLambdas cacheRoot;
    /**
     * ConcurrentHashMap rejects null keys and values, so a missing entry has to be removed rather
     * than stored as null.
     */
    public final ConcurrentHashMap vmSessions;
    public final ConcurrentHashMap vmStates;

    public SessionRegistry(CoroutineDispatcher supervisor, VmSdkCommandRunner commandRunner) {
        VmsdkLambdas cacheRoot = new VmsdkLambdas(9);
        this.supervisor = supervisor;
        this.commandRunner = commandRunner;
        this.cacheRoot = cacheRoot;
        this.vmSessions = new ConcurrentHashMap();
        this.vmStates = new ConcurrentHashMap();
    }
}
