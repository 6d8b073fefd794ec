/*
 * Packs a deferred call into a Runnable: mode decides how target is cast and which static release
 * routine run() invokes on it.
 */
package com.galtator.core.utils;

/**
 * Runs a preview or camera event task on its target, chosen by mode.
 */
public final class PreviewDispatchRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public PreviewDispatchRunnable(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // Mode 0 expects a CameraGpuPreview and any other mode a DefaultCameraEventHandler; a
        // target of the wrong type fails with ClassCastException when run() executes, not when the
        // object is built.
        switch (mode) {
            case 0:
                CameraGpuPreview.releaseSession((CameraGpuPreview) target);
                return;
            default:
                CameraManagerUtil.DefaultCameraEventHandler.evict((CameraManagerUtil.DefaultCameraEventHandler) target);
                return;
        }
    }
}
