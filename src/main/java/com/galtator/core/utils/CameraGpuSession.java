/*
 * Coordinates frame handoff between one producer that signals new frames and consumers that draw
 * them, all under this object's monitor. Only the owner passed at construction can make
 * signalFrame and release take effect. Each signal bumps a counter that acquireFrame, awaitFrame
 * and waitUnreleased compare against. acquireFrame records the frame geometry and the latest
 * positive draw result, and drawFrame requires callers to pass that result back. After release,
 * acquireFrame and drawFrame return ERROR_STALE and the boolean queries return false.
 */
package com.galtator.core.utils;

final class CameraGpuSession {

    static final long ERROR_STALE = -116L;

    private final Object owner;
    private final long sessionId;
    /**
     * Zero until the first valid acquireFrame; after that, acquire, wait, ready and draw calls
     * must pass this exact width and height.
     */
    private long frameWidth;
    private long frameHeight;
    /**
     * A frame is pending while this differs from lastSeenCount, which acquireFrame advances only
     * after a non-negative draw.
     */
    private long frameCount;
    private long lastSeenCount;
    private long latestDraw;
    private boolean released;

    public interface FrameDrawer {
        long draw();
    }

    public CameraGpuSession(Object owner, long sessionId) {
        if (owner == null || sessionId <= 0L) {
            throw new IllegalArgumentException("Invalid camera GPU session");
        }
        this.owner = owner;
        this.sessionId = sessionId;
    }

    public synchronized long acquireFrame(long expectedSession, long width, long height,
            FrameDrawer drawer) {
        if (released || expectedSession != sessionId) return ERROR_STALE;
        if (width <= 0L || height <= 0L || (frameWidth != 0L
                && (frameWidth != width || frameHeight != height))) return -1L;
        frameWidth = width;
        frameHeight = height;
        if (frameCount == lastSeenCount) return 0L;
        long draw = drawer.draw();
        // A negative drawer result is passed through without advancing lastSeenCount, so the same
        // frame stays pending and can be retried.
        if (draw < 0L) return draw;
        lastSeenCount = frameCount;
        // Draw results that do not increase report 0: with latestDraw 5, a draw of 5 returns 0,
        // while a draw of 7 returns 7 and stores it.
        if (draw <= latestDraw) return 0L;
        return latestDraw = draw;
    }

    public synchronized void signalFrame(Object signalOwner) {
        if (released || signalOwner != owner) return;
        frameCount++;
        notifyAll();
    }

    public synchronized boolean awaitFrame(long expectedSession, long width, long height, long timeoutMs)
            throws InterruptedException {
        if (timeoutMs <= 0L || timeoutMs > 5000L) {
            throw new IllegalArgumentException("Invalid camera GPU frame timeout");
        }
        if (width <= 0L || height <= 0L) return false;
        long deadline = System.nanoTime() + timeoutMs * 1_000_000L;
        while (!released && expectedSession == sessionId && frameCount == lastSeenCount) {
            if (frameWidth != 0L && (frameWidth != width || frameHeight != height)) return false;
            long remainingNanos = deadline - System.nanoTime();
            if (remainingNanos <= 0L) return false;
            // Splits the remaining time for wait(millis, nanos), so 2_500_000 ns becomes wait(2,
            // 500000); the loop rechecks state after every wakeup.
            wait(remainingNanos / 1_000_000L, (int) (remainingNanos % 1_000_000L));
        }
        return !released && expectedSession == sessionId
                && (frameWidth == 0L || frameWidth == width && frameHeight == height);
    }

    public synchronized boolean isFrameReady(long width, long height) {
        return !released && frameWidth == width && frameHeight == height && frameWidth > 0L;
    }

    public synchronized long drawFrame(long expectedSession, long width, long height,
            long expectedDraw, FrameDrawer drawer) {
        if (released || expectedSession != sessionId) return ERROR_STALE;
        if (!isFrameReady(width, height)) return -1L;
        if (expectedDraw <= 0L) return -22L;
        if (expectedDraw != latestDraw) return ERROR_STALE;
        long draw = drawer.draw();
        // latestDraw is not updated here, so any non-negative drawer result other than the
        // acquired value yields -5.
        return draw < 0L || draw == latestDraw ? draw : -5L;
    }

    public synchronized void release(Object releasingOwner, Runnable finalizer) {
        if (releasingOwner != owner || released) return;
        released = true;
        notifyAll();
        // The flag is set and waiters are woken before the finalizer runs under the monitor, so
        // the finalizer runs at most once.
        finalizer.run();
    }

    public synchronized boolean waitUnreleased(long timeoutMs) {
        try {
            if (timeoutMs <= 0L || timeoutMs > 5000L) {
                throw new IllegalArgumentException("Invalid camera GPU frame timeout");
            }
            long deadline = System.nanoTime() + timeoutMs * 1_000_000L;
            // Waits only for the first signal ever, not for a frame newer than lastSeenCount.
            while (!released && frameCount == 0L) {
                long remainingNanos = deadline - System.nanoTime();
                if (remainingNanos <= 0L) return false;
                wait(remainingNanos / 1_000_000L, (int) (remainingNanos % 1_000_000L));
            }
            return !released;
        } catch (Throwable thrown) {
            // Both the timeout check's exception and an InterruptedException from wait leave
            // through here unchanged, without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable, including checked ones, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
