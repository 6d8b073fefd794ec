package com.galtator.core.utils;

import android.graphics.ImageFormat;
import android.hardware.Camera;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * The callback buffers of one camera's buffered preview. Frames handed out since the last reset
 * are the live ones; a buffer that comes back after a reset (the preview was stopped or restarted)
 * is dropped, neither delivered nor queued again.
 */
final class PreviewBufferPool {
    /** Buffers queued per preview, so the camera can fill one while another is delivered. */
    private static final int FRAME_COUNT = 3;

    private final Set<byte[]> live = Collections.newSetFromMap(new IdentityHashMap<>());

    /** Forgets every buffer handed out so far. */
    synchronized void reset() {
        live.clear();
    }

    /** New buffers sized for a width x height preview in the camera's preview format. */
    synchronized byte[][] allocateFrames(Camera camera, int width, int height) {
        int bitsPerPixel = ImageFormat.getBitsPerPixel(camera.getParameters().getPreviewFormat());
        int size = width * height * (bitsPerPixel > 0 ? bitsPerPixel : 12) / 8;
        byte[][] frames = new byte[FRAME_COUNT][size];
        Collections.addAll(live, frames);
        return frames;
    }

    private synchronized boolean isLive(byte[] data) {
        return live.contains(data);
    }

    /**
     * Delivers a filled buffer and queues it again, while it is live. When delivery fails the
     * preview is marked evicted and the failure goes on to the caller.
     */
    void runGuarded(Camera camera, byte[] data, Runnable deliver, Runnable requeue, Runnable evict) {
        if (!isLive(data)) {
            return;
        }
        try {
            deliver.run();
        } catch (RuntimeException e) {
            evict.run();
            throw e;
        }
        if (isLive(data)) {
            requeue.run();
        }
    }
}
