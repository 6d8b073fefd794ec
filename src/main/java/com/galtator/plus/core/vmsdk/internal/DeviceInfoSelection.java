/*
 * Validates the requested surface geometry, then asks the VM's engine client, through a fresh
 * VmSdkCommandRunner, to rebuild the window on that surface. The check runs before any engine
 * lookup, so bad input fails without touching the VM.
 */
package com.galtator.plus.core.vmsdk.internal;

import android.view.Surface;

import com.galtator.sdk.VMOSEngineClient;

import app.helpers.CommonUtils;
import app.vmos.ui.UiHelpers;
import kotlin.coroutines.Continuation;
import coroutines.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that rebinds the VM display displayId to a new surface with the given size and
 * rotation.
 */
public final class DeviceInfoSelection extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int width;
    public final int height;
    public final int rotation;
    public final VmEngineFacade engine;
    public final int vmId;
    public final Surface surface;
    public final int displayId;

    public DeviceInfoSelection(int width, int height, int rotation, VmEngineFacade engine, int vmId, Surface surface, int displayId, Continuation continuation) {
        super(2, continuation);
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.engine = engine;
        this.vmId = vmId;
        this.surface = surface;
        this.displayId = displayId;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CommonUtils.unwrapFailure(obj);
        // Width and height must be positive and rotation exactly 0, 90, 180 or 270; e.g. 1080x1920
        // at 90 passes, while 45, -90 or 360 throws.
        if (this.width <= 0 || this.height <= 0 || !UiHelpers.setOf(0, 90, 180, 270).contains(Integer.valueOf(this.rotation))) {
            throw new IllegalArgumentException("Surface\u51e0\u4f55\u65e0\u6548");
        }
        VmSdkCommandRunner vmSdkCommandRunner = new VmSdkCommandRunner();
        VMOSEngineClient client = VmEngineFacade.requireEngineClient(this.vmId);
        Surface surface = this.surface;
        // A null surface fails here, before the engine sees the call.
        Intrinsics.checkNotNullParameter(surface, "surface");
        // The engine's order: the window (displayId, the preview's window 2), then size and rotation.
        vmSdkCommandRunner.resolver.invoke(client).resetupWindow(surface, this.displayId, this.width, this.height, this.rotation);
        return Unit.INSTANCE;
    }

    /**
     * Runs the body synchronously and always returns Unit; an exception from validation or the
     * engine goes straight to the caller.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeviceInfoSelection deviceInfoSelection = (DeviceInfoSelection) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        deviceInfoSelection.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies all seven geometry and target fields, so a created instance rebinds the same
        // surface and display.
        return new DeviceInfoSelection(this.width, this.height, this.rotation, this.engine, this.vmId, this.surface, this.displayId, continuation);
    }
}
