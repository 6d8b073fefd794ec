/*
 * Hands out a pair of NV21 preview buffers tied to one stream object. It runs callbacks only while
 * that stream and buffer are still the current allocation. Each allocateFrames replaces the
 * previous pair, and reset clears it, which invalidates older buffers.
 */
package com.galtator.core.utils;

final class Nv21BufferPool {

    private Object owner;
    private byte[][] frames;

    public Nv21BufferPool() { }

    public synchronized byte[][] allocateFrames(Object stream, int width, int height) {
        if (stream == null || width <= 0 || height <= 0 || (width & 1) != 0 || (height & 1) != 0) {
            throw new IllegalArgumentException("Invalid NV21 preview geometry");
        }
        long y = (long) width * height;
        // A full-size luma plane plus half as many chroma bytes; 640x480 gives 307200 + 153600 =
        // 460800.
        long frame = y + y / 2L;
        if (frame > Integer.MAX_VALUE) throw new IllegalArgumentException("NV21 preview buffer is too large");
        byte[][] next = new byte[][] { new byte[(int) frame], new byte[(int) frame] };
        owner = stream;
        frames = next;
        return next;
    }

    public synchronized boolean runGuarded(Object stream, byte[] buffer, Runnable add,
            Runnable success, Runnable close) {
        if (!isCurrentFrame(stream, buffer)) return false;
        try {
            add.run();
            // Rechecked because add may reset or reallocate the pool; true is still returned when
            // success is skipped.
            if (isCurrentFrame(stream, buffer)) success.run();
            return true;
        } catch (RuntimeException exception) {
            if (isCurrentFrame(stream, buffer)) {
                reset();
                close.run();
            }
            throw exception;
        }
    }

    private boolean isCurrentFrame(Object stream, byte[] buffer) {
        return owner == stream && frames != null && buffer != null && (buffer == frames[0] || buffer == frames[1]);
    }

    public synchronized void reset() {
        owner = null;
        frames = null;
    }
}
