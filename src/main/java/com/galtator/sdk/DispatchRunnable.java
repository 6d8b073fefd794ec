/*
 * One Runnable type serving four unrelated deferred actions, chosen by kind and fed an untyped
 * target and argument. They are: running a Runnable under an EngineCloseCompletion, removing a
 * GLSurfaceView from a ViewGroup, claiming a pending guest reboot, and applying a VmConfig.
 */
package com.galtator.sdk;

import android.opengl.GLSurfaceView;
import android.view.ViewGroup;

import com.galtator.model.VmConfig;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                EngineCloseCompletion.invokeRunAndComplete((EngineCloseCompletion) target, (Runnable) argument);
                break;
            case 1:
                GpuArg.removeSurfaceFrom((ViewGroup) target, (GLSurfaceView) argument);
                break;
            // VmGenerationSupervisor schedules kind 2 every 250 ms while a guest reboot is
            // pending.
            case 2:
                VmGenerationSupervisor.claimRebootFor((VmGenerationSupervisor) target, (GuestRebootCoordinator.RebootIntent) argument);
                break;
            default:
                VMOSEngineClient.applyConfig((VMOSEngineClient) target, (VmConfig) argument);
                break;
        }
    }
}
