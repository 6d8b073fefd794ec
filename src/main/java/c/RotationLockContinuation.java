package c;

import android.os.Bundle;

import com.galtator.sdk.listeners.HandlerScheduleStubImpl;

/**
 * The runnable that HandlerScheduleStubImpl posts for each engine procedure (kind 17, the only one
 * its callers build): on the handler's thread it hands the bundle to the callback's deliver.
 */
public final class RotationLockContinuation implements Runnable {
    private final HandlerScheduleStubImpl callback;
    private final Bundle bundle;

    public RotationLockContinuation(HandlerScheduleStubImpl callback, int kind, Bundle bundle) {
        this.callback = callback;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        HandlerScheduleStubImpl.deliver(callback, bundle);
    }
}
