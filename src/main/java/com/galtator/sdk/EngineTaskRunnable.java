/*
 * Runnable that dispatches on kind. Kind 0, as built by GuestRebootCoordinator.dispatchTask, runs
 * a reboot task for an intent through runTaskFor. Any other kind treats owner as a
 * VMOSEngineClient and passes it the string and listener through runWithListener.
 */
package com.galtator.sdk;

import com.galtator.sdk.listeners.OnVMOSResultListener;

public final class EngineTaskRunnable
implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;

    public EngineTaskRunnable(Object owner, Object first, Object second, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // first is the task and second is the intent, matching the argument order in
                // dispatchTask.
                GuestRebootCoordinator.runTaskFor((GuestRebootCoordinator) owner, (GuestRebootCoordinator.RebootTask) first, (GuestRebootCoordinator.RebootIntent) second);
                return;
        }
        VMOSEngineClient.runWithListener((VMOSEngineClient) owner, (String) first, (OnVMOSResultListener) second);
    }
}
