/*
 * A Function0 whose behaviour depends on kind. Kind 0 takes the ProgressValue held in an
 * AtomicReference and, unless it is closed, asks NativeTaskIo to cancel its task, then returns
 * Unit. Any other kind returns whether the TypefaceFallback's started flag is still false.
 */
package com.galtator.plus.core.vmsdk.internal;

import com.galtator.logger.VMOSLogger;
import app.core.TypefaceFallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class HostSdCardContinuation implements Function0 {
    public final int kind;
    public final Object payload;

    public HostSdCardContinuation(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    ProgressValue pv = (ProgressValue) ((AtomicReference) this.payload).get();
                    if (pv != null) {
                        // The closed check and the cancel run under pv's monitor, so they are
                        // atomic with respect to any other code that synchronizes on the same
                        // ProgressValue.
                        synchronized (pv) {
                            if (!pv.closed) {
                                try {
                                    // A failed cancel is only logged; the function still returns
                                    // Unit.
                                    NativeTaskIo.INSTANCE.cancel(pv.taskId);
                                } catch (Exception e) {
                                    VMOSLogger.wt("SecureTaskDirectory", "mark task cancelled failed", e);
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                TypefaceFallback typefaceFallback = (TypefaceFallback) this.payload;
                return Boolean.valueOf(!((AtomicBoolean) typefaceFallback.started).get());
        }
    }
}
