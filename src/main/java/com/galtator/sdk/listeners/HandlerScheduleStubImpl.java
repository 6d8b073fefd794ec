package com.galtator.sdk.listeners;

import android.os.Bundle;
import android.os.Handler;

import c.RotationLockContinuation;

import com.galtator.core.IVMOSEngineEventCallback;

public abstract class HandlerScheduleStubImpl extends IVMOSEngineEventCallback.Stub {

    private final Handler handler;
    private boolean finished;

    public HandlerScheduleStubImpl(Handler handler) {
        this.handler = handler;
    }

    // entry point for the posted runnable; runs on the handler's looper.
    public static void deliver(HandlerScheduleStubImpl self, Bundle bundle) {
        self.dispatchIfActive(bundle);
    }

    // hand off to the abstract result callback only while the callback is still live; no-op
    // after finish.
    private void dispatchIfActive(Bundle bundle) {
        if (!finished) {
            onResult(bundle);
        }
    }

    @Override
    public Bundle onProcedure(Bundle bundle) {
        // The engine gets null immediately. The bundle reaches onResult later on the handler's
        // thread, unless setFinished has run by then.
        handler.post(new RotationLockContinuation(this, 17, bundle));
        return null;
    }

    /**
     * Bundles that are already posted but have not yet run are dropped once this is set.
     */
    public void setFinished() {
        this.finished = true;
    }

    public abstract void onResult(Bundle bundle);
}
