package com.galtator.sdk;

import android.content.ComponentName;

import com.galtator.exception.VMOSEngineException;
import com.galtator.model.Result;
import com.galtator.sdk.listeners.OnVMOSEngineSurfacePreparedListener;

/**
 * The notice that one VM's engine client can take a surface (FlagListRunnable kind 0, run by the
 * provider client once the engine is bound): the flag says whether a listener waits for it.
 */
final class VMOSEngineClient$1 {
    final VMOSEngineClient client;
    final OnVMOSEngineSurfacePreparedListener listener;

    VMOSEngineClient$1(VMOSEngineClient client, OnVMOSEngineSurfacePreparedListener listener) {
        this.client = client;
        this.listener = listener;
    }

    static void onFlag(VMOSEngineClient$1 notice, boolean listening) {
        if (listening) {
            notice.listener.onVMOSEngineSurfacePrepared(notice.client.getVmId(), notice.client);
        }
    }

    /** A guest component that can't be started, as a Result (ClientValueSupplier kind 0). */
    static Object componentResult(ComponentName component) {
        return Result.failure(new VMOSEngineException(Result.CODE_PARAMS_INVALID,
                "No guest activity " + component.flattenToShortString()));
    }
}
