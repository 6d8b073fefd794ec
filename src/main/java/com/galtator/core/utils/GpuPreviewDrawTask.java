/*
 * Wraps one frame-draw call for CameraGpuSession: the constructor stores the preview, camera id,
 * rotation and mirror flag, and draw() passes them to a static CameraGpuPreview routine picked by
 * mode.
 */
package com.galtator.core.utils;

/**
 * Draws a preview frame with one of two CameraGpuPreview routines, chosen by mode.
 */
public final class GpuPreviewDrawTask implements CameraGpuSession.FrameDrawer {
    public final int mode;
    public final CameraGpuPreview preview;
    public final int cameraId;
    public final int rotation;
    public final boolean mirrored;

    public GpuPreviewDrawTask(CameraGpuPreview preview, int cameraId, int rotation,
                              boolean mirrored, int mode) {
        this.mode = mode;
        this.preview = preview;
        this.cameraId = cameraId;
        this.rotation = rotation;
        this.mirrored = mirrored;
    }

    @Override
    public final long draw() {
        // Mode 0 selects drawTexture; every other value, negative ones included, falls through to
        // drawTextureStatic, and its long result is returned as is.
        switch (mode) {
            case 0:
                return CameraGpuPreview.drawTexture(preview, cameraId, rotation, mirrored);
            default:
                return CameraGpuPreview.drawTextureStatic(preview, cameraId, rotation, mirrored);
        }
    }
}
