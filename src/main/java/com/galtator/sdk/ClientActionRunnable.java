/*
 * Runnable that picks a VMOSEngineClient step by kind: kinds 0 to 4 pass target as the client to
 * runPendingTask, runQueuedTask, runScheduledTask, runDeferredTask or runPostedTask. Any other
 * kind treats target as a HandlerScheduleStubImpl and marks it finished, so each kind must be
 * paired with the matching target type.
 */
package com.galtator.sdk;

import com.galtator.sdk.listeners.HandlerScheduleStubImpl;

public final class ClientActionRunnable
implements Runnable {
    public final int kind;
    public final Object target;

    public ClientActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                VMOSEngineClient.runPendingTask((VMOSEngineClient) target);
                return;
            case 1:
                VMOSEngineClient.runQueuedTask((VMOSEngineClient) target);
                return;
            case 2:
                VMOSEngineClient.runScheduledTask((VMOSEngineClient) target);
                return;
            case 3:
                VMOSEngineClient.runDeferredTask((VMOSEngineClient) target);
                return;
            case 4:
                VMOSEngineClient.runPostedTask((VMOSEngineClient) target);
                return;
        }
        ((HandlerScheduleStubImpl) target).setFinished();
    }
}
