package com.galtator.core;

import android.os.Bundle;

/**
 * One engine event on its way to the session callback; EngineEventDispatcher runs it on its
 * handler thread (or inline there) and waits for it when the event is synchronous.
 */
final class HostSdCardContinuation implements Runnable {
    private final IVMOSEngineCallback target;
    private final int eventId;
    private final int eventType;
    private final Bundle event;
    private final boolean sync;

    HostSdCardContinuation(IVMOSEngineCallback target, int eventId, int eventType, Bundle event, boolean sync) {
        this.target = target;
        this.eventId = eventId;
        this.eventType = eventType;
        this.event = event;
        this.sync = sync;
    }

    @Override
    public void run() {
        EngineEventDispatcher.runCallback(target, eventId, eventType, event, sync);
    }
}
