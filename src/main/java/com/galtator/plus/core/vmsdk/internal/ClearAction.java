/*
 * Runs one of three queries against a VM's engine client as a coroutine body, picked by variant:
 * the back-key availability query (echoBackKeycodeInjectInRom), a screenshot of the display, or
 * the music stream volume as a percentage. Each body catches anything the engine throws and turns
 * it into a plain return value, so callers get FALSE, a status-coded result or null instead of an
 * exception. invoke builds a fresh copy bound to the given scope and continuation through create
 * and runs the body at once with Unit, returning whatever it yields.
 */
package com.galtator.plus.core.vmsdk.internal;

import android.graphics.Bitmap;

import com.galtator.logger.VMOSLogger;
import com.galtator.sdk.VMOSEngineClient;

import app.helpers.CommonUtils;
import app.vm.model.OperationSuccess;
import app.vm.model.VmStatusCode;
import app.vm2.FileHelpers;
import kotlin.coroutines.Continuation;
import coroutines.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Result.Failure;
import kotlin.Result;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ClearAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 picks the back-key query, 1 the screenshot, and any other value the volume read.
     */
    public final int variant;
    public Object receiver;
    public final VmEngineFacade engine;
    public final int vmId;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any variant other than 0 or 1 is copied as 2, so the copy still lands in the volume
        // branch.
        switch (this.variant) {
            case 0:
                ClearAction clearAction = new ClearAction(this.vmId, 0, this.engine, continuation);
                clearAction.receiver = obj;
                return clearAction;
            case 1:
                ClearAction clearAction2 = new ClearAction(this.vmId, 1, this.engine, continuation);
                clearAction2.receiver = obj;
                return clearAction2;
            default:
                ClearAction clearAction3 = new ClearAction(this.vmId, 2, this.engine, continuation);
                clearAction3.receiver = obj;
                return clearAction3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                CommonUtils.unwrapFailure(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                int vmId = this.vmId;
                Object backAvailable;
                try {
                    VmSdkCommandRunner vmSdkCommandRunner = new VmSdkCommandRunner();
                    // Resolved by vmId through the static facade lookup; a throw from the lookup
                    // is caught below just like a failure of the query itself.
                    VMOSEngineClient client = VmEngineFacade.requireEngineClient(vmId);
                    backAvailable = vmSdkCommandRunner.resolver.invoke(client).echoBackKeycodeInjectInRom();
                } catch (Throwable th) {
                    backAvailable = CommonUtils.wrapError(th);
                }
                // A non-null throwable here is only logged as a warning; the return below still
                // decides the value.
                Throwable error = ka.l_2.a(backAvailable);
                if (error != null) {
                    VMOSLogger.wt("VmDisplayEngine", "back availability query failed vmId=%s", Integer.valueOf(vmId), error);
                }
                // A failed query reads as FALSE, so callers see the back key as unavailable rather
                // than an error; otherwise the query's own result passes through.
                return backAvailable instanceof Failure ? Boolean.FALSE : backAvailable;
            }
            case 1: {
                CommonUtils.unwrapFailure(obj);
                CoroutineScope coroutineScope2 = (CoroutineScope) this.receiver;
                Object screenshot;
                try {
                    VMOSEngineClient findEngineClientOrNull2 = VmEngineFacade.findEngineClientOrNull(this.vmId);
                    // With no client the screenshot stays null, which below maps to
                    // SCREENSHOT_FAILED_NOT_RUNNING rather than SCREENSHOT_FAILED.
                    if (findEngineClientOrNull2 != null) {
                        screenshot = findEngineClientOrNull2.getScreenshotBitmap();
                    } else {
                        screenshot = null;
                    }
                } catch (Throwable th) {
                    screenshot = CommonUtils.wrapError(th);
                }
                Throwable screenshotError = ka.l_2.a(screenshot);
                if (screenshotError == null) {
                    Bitmap bitmap = (Bitmap) screenshot;
                    // A null bitmap, from a missing client or a client that returned none, is
                    // reported as not running, with no cause.
                    return bitmap != null ? new OperationSuccess(bitmap) : io.sentry.hints.i_2.n(VmStatusCode.SCREENSHOT_FAILED_NOT_RUNNING, new Object[0], null, false, 28);
                }
                // Only a thrown error reaches this line, and it is passed along as the cause of
                // SCREENSHOT_FAILED.
                return io.sentry.hints.i_2.n(VmStatusCode.SCREENSHOT_FAILED, new Object[0], screenshotError, false, 24);
            }
            default: {
                CommonUtils.unwrapFailure(obj);
                CoroutineScope coroutineScope3 = (CoroutineScope) this.receiver;
                Object volumeLevel;
                try {
                    VMOSEngineClient findEngineClientOrNull3 = VmEngineFacade.findEngineClientOrNull(this.vmId);
                    // 3 is the music audio stream
                    if (findEngineClientOrNull3 != null) {
                        volumeLevel = findEngineClientOrNull3.getStreamVolumeLevel(3);
                    } else {
                        volumeLevel = null;
                    }
                } catch (Throwable th) {
                    volumeLevel = CommonUtils.wrapError(th);
                }
                // A failure or a missing client both leave levels null, so the method returns
                // null.
                int[] levels = (int[]) (volumeLevel instanceof Failure ? null : volumeLevel);
                // levels[0] is taken as the current level and levels[1] as the maximum; fewer than
                // two entries gives null.
                if (levels != null && levels.length >= 2) {
                    int max = levels[1];
                    // A maximum of zero or below returns null instead of dividing by it.
                    if (max > 0) {
                        // Integer percentage clamped to 0..100; e.g. levels {7, 15} gives 700 / 15
                        // = 46, and {20, 15} gives 133, clamped to 100.
                        return Integer.valueOf(FileHelpers.coerceInInt((levels[0] * 100) / max, 0, 100));
                    }
                    return null;
                }
                return null;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return ((ClearAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ClearAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ClearAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    public ClearAction(int i, int i2, VmEngineFacade vmEngineFacade, Continuation continuation) {
        super(2, continuation);
        this.variant = i2;
        this.vmId = i;
        this.engine = vmEngineFacade;
    }
}
