/*
 * Runs one device-path operation for a VM against the VMOS SDK as a coroutine body. The mode
 * chosen at construction picks the body: mode 0 asks whether the path is linked and yields a
 * Boolean, any other mode unlinks it and yields an operation result. invoke goes through create to
 * get a fresh instance holding the scope, then runs invokeSuspend on it; neither body has a
 * suspension point, so the value is returned directly.
 */
package com.galtator.plus.core.vmsdk.internal;

import app.vm.model.OperationSuccess;
import app.vm.model.VmStatusCode;
import com.galtator.sdk.VMOS;
import kotlin.coroutines.Continuation;
import coroutines.internal.SuspendLambda;
import kotlin.Result;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

/** Coroutine body that checks (mode 0) or removes (mode 1) a linked device path of a VM. */
public final class DevicePathLinkTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /** Selects the body: 0 checks the link, 1 removes it. */
    public final int mode;

    /** VM whose device path is handled. */
    public final int vmId;

    /** Device path to check or unlink. */
    public final String devicePath;

    /** Coroutine scope receiver. */
    public Object scope;

    /**
     * Creates the coroutine body for the given VM, path and mode.
     */
    public DevicePathLinkTask(int vmId, String tag, Continuation completion, int mode) {
        // Arity 2 matches invoke's two arguments, the coroutine scope and the continuation.
        super(2, completion);

        this.mode = mode;
        this.vmId = vmId;
        this.devicePath = tag;
    }

    /** @return the invocation result. */
    @Override
    public final Object invoke(Object p0, Object p1) {
        // The mode is carried into the new instance by create, so this call only supplies the
        // scope and continuation.
        switch (mode) {
            case 0:
                {
                    return ((DevicePathLinkTask) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
                }

            default:
                {
                    return ((DevicePathLinkTask) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
                }
        }
    }

    /** Creates the continuation wrapper. */
    @Override
    public final Continuation create(Object scope, Continuation completion) {
        // Copies vmId and path into a new instance so each invocation has its own scope field; any
        // mode other than 0 becomes 1, so mode 5 produces a removal task.
        switch (mode) {
            case 0:
                {
                    int vmId = this.vmId;
                    String tag = devicePath;

                    DevicePathLinkTask coroutine = new DevicePathLinkTask(vmId, tag, completion, 0);
                    coroutine.scope = scope;
                    return coroutine;
                }

            default:
                {
                    int vmId = this.vmId;
                    String tag = devicePath;

                    DevicePathLinkTask coroutine = new DevicePathLinkTask(vmId, tag, completion, 1);
                    coroutine.scope = scope;
                    return coroutine;
                }
        }
    }

    /** Executes the transpiled coroutine state machine. */
    @Override
    public final Object invokeSuspend(Object result) {
        switch (mode) {
            case 0:
                {
                    // Rethrows if the coroutine was resumed with a failure, before the SDK is
                    // called.
                    ResultKt.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.scope;
                    int vmId = this.vmId;
                    String tag = devicePath;

                    Object result2;
                    try {
                        result2 = VMOS.get().isLinkDevicePath(vmId, tag);
                    } catch (Throwable e) {
                        result2 = ResultKt.createFailure(e);
                    }

                    Object success = result2;
                    // Any exception from the SDK is reported as FALSE, so callers cannot tell an
                    // error from a path that is not linked.
                    if ((result2 instanceof Failure)) {
                        success = Boolean.FALSE;
                    }

                    return success;
                }

            default:
                {
                    Unit unit = Unit.INSTANCE;
                    ResultKt.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.scope;
                    int vmId = this.vmId;
                    String tag = devicePath;

                    Object result2;
                    try {
                        VMOS.get().unlinkDevicePath(vmId, tag);
                        result2 = unit;
                    } catch (Throwable e) {
                        result2 = ResultKt.createFailure(e);
                    }

                    // When this step yields a throwable, the method returns what the helper gives
                    // for FILE_UNSHARE_FAILED and that throwable, so the exception does not
                    // propagate.
                    Throwable failure = ka.l_2.a(result2);
                    if (failure != null) {
                        return io.sentry.hints.i_2.n(VmStatusCode.FILE_UNSHARE_FAILED, new Object[]{}, failure, false, 24);
                    } else {
                        Unit outcome = (Unit) result2;
                        // Success carries Unit, since unlinking produces no value.
                        return new OperationSuccess(unit);
                    }
                }
        }
    }
}
