/*
 * Runs one app operation for a package inside a VM as a coroutine body, picked by variant: 0
 * force-stops it, 1 launches it, any other value uninstalls it. Each finds the engine client
 * through VmSdkHandle.engineClientOf, catches what the engine throws and returns either an
 * OperationSuccess holding Unit or a value built from a VmStatusCode. create and invoke copy
 * handle, vmId and packageName into a fresh instance and run the body immediately with Unit.
 */
package com.galtator.plus.core.vmsdk.internal;

import com.galtator.sdk.VMOSEngineClient;

import java.util.concurrent.CancellationException;

import app.helpers.CommonUtils;
import app.vm.model.OperationSuccess;
import app.vm.model.VmStatusCode;
import kotlin.coroutines.Continuation;
import coroutines.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Result;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class EditorChangeEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Passed last to the constructor; create maps any value other than 0 or 1 to 2.
     */
    public final int variant;
    public Object receiver;
    public final VmSdkHandle handle;
    public final String packageName;
    public final int vmId;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                EditorChangeEvent editorChangeEvent = new EditorChangeEvent(this.handle, this.vmId, this.packageName, continuation, 0);
                editorChangeEvent.receiver = obj;
                return editorChangeEvent;
            case 1:
                EditorChangeEvent editorChangeEvent2 = new EditorChangeEvent(this.handle, this.vmId, this.packageName, continuation, 1);
                editorChangeEvent2.receiver = obj;
                return editorChangeEvent2;
            default:
                EditorChangeEvent editorChangeEvent3 = new EditorChangeEvent(this.handle, this.vmId, this.packageName, continuation, 2);
                editorChangeEvent3.receiver = obj;
                return editorChangeEvent3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object stopResult;
        Object launchResult;
        Object uninstalled;
        switch (this.variant) {
            case 0:
                Unit unit = Unit.INSTANCE;
                CommonUtils.unwrapFailure(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                VMOSEngineClient findEngineClient = VmSdkHandle.engineClientOf(this.handle, this.vmId);
                // A VM with no client is reported as VM_NOT_RUNNING before the stop is tried, with
                // no cause attached.
                if (findEngineClient == null) {
                    return io.sentry.hints.i_2.n(VmStatusCode.VM_NOT_RUNNING, new Object[0], null, false, 28);
                }
                String str = this.packageName;
                try {
                    findEngineClient.forceStopApp(str);
                    stopResult = unit;
                } catch (Throwable th) {
                    // Catching every throwable keeps a failed stop from escaping; the status below
                    // carries it.
                    stopResult = CommonUtils.wrapError(th);
                }
                Throwable stopError = ka.l_2.a(stopResult);
                if (stopError == null) {
                    return new OperationSuccess(unit);
                }
                // A throw from forceStopApp becomes APP_STOP_FAILED with the throwable as its
                // cause.
                return io.sentry.hints.i_2.n(VmStatusCode.APP_STOP_FAILED, new Object[0], stopError, false, 24);
            case 1:
                Unit unit3 = Unit.INSTANCE;
                CommonUtils.unwrapFailure(obj);
                CoroutineScope coroutineScope2 = (CoroutineScope) this.receiver;
                VMOSEngineClient findEngineClient2 = VmSdkHandle.engineClientOf(this.handle, this.vmId);
                // Same early VM_NOT_RUNNING result as the stop branch when no client is found.
                if (findEngineClient2 == null) {
                    return io.sentry.hints.i_2.n(VmStatusCode.VM_NOT_RUNNING, new Object[0], null, false, 28);
                }
                String str2 = this.packageName;
                try {
                    findEngineClient2.launchApp(str2);
                    launchResult = unit3;
                } catch (Throwable th3) {
                    launchResult = CommonUtils.wrapError(th3);
                }
                Throwable launchError = ka.l_2.a(launchResult);
                if (launchError == null) {
                    return new OperationSuccess(unit3);
                }
                // A throw from launchApp becomes APP_LAUNCH_FAILED with the throwable attached.
                return io.sentry.hints.i_2.n(VmStatusCode.APP_LAUNCH_FAILED, new Object[0], launchError, false, 24);
            default:
                CommonUtils.unwrapFailure(obj);
                CoroutineScope coroutineScope3 = (CoroutineScope) this.receiver;
                VmSdkHandle vmSdkHandle = this.handle;
                int i = this.vmId;
                String str3 = this.packageName;
                try {
                    // Unlike stop and launch, the client lookup sits inside the try, and a missing
                    // client counts as an uninstall that returned false.
                    VMOSEngineClient findEngineClient3 = VmSdkHandle.engineClientOf(vmSdkHandle, i);
                    uninstalled = Boolean.valueOf(findEngineClient3 != null ? findEngineClient3.uninstallPackage(str3) : false);
                } catch (Throwable th5) {
                    uninstalled = CommonUtils.wrapError(th5);
                }
                Throwable uninstallError = ka.l_2.a(uninstalled);
                VmStatusCode vmStatusCode = VmStatusCode.APP_UNINSTALL_FAILED;
                if (uninstallError == null) {
                    // A false result, whether from the engine or a missing client, yields
                    // APP_UNINSTALL_FAILED without a cause.
                    return ((Boolean) uninstalled).booleanValue() ? new OperationSuccess(Unit.INSTANCE) : io.sentry.hints.i_2.n(vmStatusCode, new Object[0], null, false, 28);
                } else if (uninstallError instanceof CancellationException) {
                    throw rethrow(uninstallError);
                } else {
                    // Any other throwable is attached as the cause of APP_UNINSTALL_FAILED.
                    return io.sentry.hints.i_2.n(vmStatusCode, new Object[0], uninstallError, false, 24);
                }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return ((EditorChangeEvent) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((EditorChangeEvent) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((EditorChangeEvent) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    public EditorChangeEvent(VmSdkHandle vmSdkHandle, int i, String str, Continuation continuation, int i2) {
        super(2, continuation);
        this.variant = i2;
        this.handle = vmSdkHandle;
        this.vmId = i;
        this.packageName = str;
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so checked throwables pass through unwrapped; the method
        // never returns, and its RuntimeException return type lets callers write throw rethrow(e)
        // so the compiler sees the branch end.
        throw (T) thrown;
    }
}
