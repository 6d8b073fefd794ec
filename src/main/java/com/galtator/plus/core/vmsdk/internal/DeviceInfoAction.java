/*
 * A one-argument callback whose variant picks the job: 0 runs a guarded cancel action at most
 * once, any other value hands a Function0 to a GuestFileTransfer's executor.
 */
package com.galtator.plus.core.vmsdk.internal;

import java.util.concurrent.atomic.AtomicBoolean;

import app.core.TypefaceFallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DeviceInfoAction implements Function1 {
    public final int variant;
    public final Object target;

    public DeviceInfoAction(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                Throwable th = (Throwable) obj;
                TypefaceFallback onceGuard = (TypefaceFallback) obj3;
                // compareAndSet lets only the first caller flip started from false to true, so
                // repeat calls skip the action; the incoming throwable isn't used.
                if (((AtomicBoolean) onceGuard.started).compareAndSet(false, true)) {
                    ((DeviceInfoAction) onceGuard.action).invoke((HostSdCardContinuation) onceGuard.cancelAction);
                }
                return Unit.INSTANCE;
            default:
                Function0 function0 = (Function0) obj;
                Intrinsics.checkNotNullParameter(function0, "action");
                ((GuestFileTransfer) obj3).executor.execute(new FunctionRunnable(function0));
                return Unit.INSTANCE;
        }
    }
}
