/*
 * Runnable that carries one extras Bundle, with its reboot intent, engine callback and result
 * listener, to VMOSEngineClient$5. Kind 0 calls processExtras, and any other kind calls
 * completeExtras with the same five arguments. Keeping them in final fields lets the work run
 * later on another thread.
 */
package com.galtator.sdk;

import android.os.Bundle;

public final class ClientCallbackRunnable
implements Runnable {
    public final int kind;
    public final VMOSEngineClient$5 owner;
    public final Bundle extras;
    public final GuestRebootCoordinator.RebootIntent intent;
    public final VMOSEngineClient.EngineCallback callback;
    public final callbacks.ResultCallback resultListener;

    public ClientCallbackRunnable(VMOSEngineClient$5 owner, Bundle extras, GuestRebootCoordinator.RebootIntent intent, VMOSEngineClient.EngineCallback callback, callbacks.ResultCallback resultListener, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.extras = extras;
        this.intent = intent;
        this.callback = callback;
        this.resultListener = resultListener;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                VMOSEngineClient$5.processExtras(owner, extras, intent, callback, resultListener);
                return;
        }
        VMOSEngineClient$5.completeExtras(owner, extras, intent, callback, resultListener);
    }
}
