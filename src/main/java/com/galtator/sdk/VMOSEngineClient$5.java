package com.galtator.sdk;

import android.os.Bundle;

import java.util.concurrent.Executor;

/**
 * The engine events of a start run under a guest reboot intent: each procedure bundle goes, on
 * the executor, to the callback while the intent is still the VM's current reboot (kind 0); the
 * bundle that carries the start's "code" is the result, handed to the result listener (kind 1).
 */
final class VMOSEngineClient$5 extends com.galtator.core.IVMOSEngineEventCallback.Stub {
    final VmGenerationSupervisor supervisor;
    final Executor executor;
    final GuestRebootCoordinator.RebootIntent intent;
    final VMOSEngineClient.EngineCallback callback;
    final callbacks.ResultCallback resultListener;

    VMOSEngineClient$5(VmGenerationSupervisor supervisor, Executor executor, GuestRebootCoordinator.RebootIntent intent,
            VMOSEngineClient.EngineCallback callback, callbacks.ResultCallback resultListener) {
        this.supervisor = supervisor;
        this.executor = executor;
        this.intent = intent;
        this.callback = callback;
        this.resultListener = resultListener;
    }

    @Override
    public Bundle onProcedure(Bundle parameters) {
        int kind = parameters != null && parameters.containsKey("code") ? 1 : 0;
        executor.execute(new ClientCallbackRunnable(this, parameters, intent, callback, resultListener, kind));
        return null;
    }

    static void processExtras(VMOSEngineClient$5 owner, Bundle extras, GuestRebootCoordinator.RebootIntent intent,
            VMOSEngineClient.EngineCallback callback, callbacks.ResultCallback resultListener) {
        if (intent == null || owner.supervisor.isRebootOwned(intent)) {
            callback.onProcedure(extras);
        }
    }

    static void completeExtras(VMOSEngineClient$5 owner, Bundle extras, GuestRebootCoordinator.RebootIntent intent,
            VMOSEngineClient.EngineCallback callback, callbacks.ResultCallback resultListener) {
        resultListener.onResult(VMOSEngineClient.resultFromBundle(VMOSEngineClient.OWNER_USER, extras));
    }
}
