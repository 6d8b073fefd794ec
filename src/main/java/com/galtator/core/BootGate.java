/*
 * Counts shutdown requests still in progress; while any beginShutdown lacks its matching
 * endShutdown, throwIfCancelled and runIfNotCancelled throw CancellationException.
 */
package com.galtator.core;

import java.util.concurrent.CancellationException;

final class BootGate {
    private int pendingShutdowns;

    public synchronized void beginShutdown() {
        pendingShutdowns++;
    }

    public synchronized void endShutdown() {
        if (pendingShutdowns <= 0) throw new IllegalStateException("No shutdown request to complete");
        pendingShutdowns--;
    }

    public synchronized void throwIfCancelled() {
        if (pendingShutdowns != 0) throw new CancellationException("VM boot cancelled by shutdown");
    }

    public synchronized void runIfNotCancelled(Runnable action) {
        throwIfCancelled();
        // The action runs while holding the monitor, so a concurrent beginShutdown waits until it
        // returns.
        action.run();
    }
}
