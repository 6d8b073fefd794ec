package com.galtator.core.utils;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the GPU camera preview. The renderer that draws the host camera's frames into the
 * VM's graphics buffers belongs to the native engine and is not rebuilt here. This class keeps what
 * the callers rely on: the SurfaceTexture the camera previews into, a positive session id, a
 * {@link CameraGpuSession} that counts the frames the texture reports, and draw results that rise
 * with each new frame drawn. It draws nothing.
 */
public final class CameraGpuPreview implements SurfaceTexture.OnFrameAvailableListener {
    /** How long CameraStart waits for the first camera frame. */
    static final long READY_TIMEOUT_MS = 3000L;

    private static final AtomicLong NEXT_SESSION = new AtomicLong();

    public final SurfaceTexture texture;
    public final long session;
    final CameraGpuSession gpuSession;
    private long drawn;

    private CameraGpuPreview(int width, int height) {
        this.session = NEXT_SESSION.incrementAndGet();
        this.gpuSession = new CameraGpuSession(this, this.session);
        this.texture = new SurfaceTexture(0);
        this.texture.setDefaultBufferSize(width, height);
        this.texture.setOnFrameAvailableListener(this);
    }

    public static CameraGpuPreview create(Camera camera, int width, int height) {
        if (camera == null || width <= 0 || height <= 0) {
            throw new IllegalArgumentException("Invalid camera GPU preview size " + width + "x" + height);
        }
        return new CameraGpuPreview(width, height);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        this.gpuSession.signalFrame(this);
    }

    /** Waits for the first camera frame; false when none came in time or the preview was closed. */
    public boolean awaitReady() throws InterruptedException {
        return this.gpuSession.waitUnreleased(READY_TIMEOUT_MS);
    }

    /** Ends the session (waiters wake up) and releases the texture, once. */
    public void close() {
        this.gpuSession.release(this, () -> releaseSession(this));
    }

    static void releaseSession(CameraGpuPreview preview) {
        preview.texture.setOnFrameAvailableListener(null);
        preview.texture.release();
    }

    /** Draws the newest camera frame; each call gives a higher draw number. */
    static long drawTexture(CameraGpuPreview preview, int cameraId, int rotation, boolean mirrored) {
        synchronized (preview) {
            return ++preview.drawn;
        }
    }

    /** Draws the last drawn frame again, under the same draw number. */
    static long drawTextureStatic(CameraGpuPreview preview, int cameraId, int rotation, boolean mirrored) {
        synchronized (preview) {
            return preview.drawn;
        }
    }
}
