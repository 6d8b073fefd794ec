/*
 * A timeout action for a VM file operation. It starts the fallback's action at most once, by
 * flipping started from false to true, and hands that action the cancel callback. It then fails
 * the waiting continuation with an IOException, unless timedOut was already set.
 */
package com.galtator.plus.core.vmsdk.internal;

import app.core.TypefaceFallback;
import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RotationLockContinuation implements Runnable {
    public final TypefaceFallback fallback;
    public final AtomicBoolean timedOut;
    public final CancellableContinuation job;

    public RotationLockContinuation(TypefaceFallback fallback, AtomicBoolean timedOut, CancellableContinuation job) {
        this.fallback = fallback;
        this.timedOut = timedOut;
        this.job = job;
    }

    @Override
    public final void run() {
        TypefaceFallback typefaceFallback = this.fallback;
        if (((AtomicBoolean) typefaceFallback.started).compareAndSet(false, true)) {
            ((DeviceInfoAction) typefaceFallback.action).invoke((HostSdCardContinuation) typefaceFallback.cancelAction);
        }
        AtomicBoolean atomicBoolean = this.timedOut;
        // compareAndSet limits the resume to one call even if run fires more than once. isActive
        // skips a continuation that has already completed or been cancelled.
        if (atomicBoolean.compareAndSet(false, true)) {
            CancellableContinuation job = this.job;
            if (job.isActive()) {
                job.resumeWith(ResultKt.createFailure(new IOException("虚拟机文件操作超时")));
            }
        }
    }
}
