/*
 * Provides a wallpaper whose only drawing is clearing its surface to fully transparent pixels, and
 * exposes through static methods whether the current non-preview engine has posted such a frame. A
 * non-preview engine registers itself as the active one under FRAME_LOCK when created. Surface
 * creation and change reset the shared submitted flag before attempting a clear, and redraw or
 * visibility requests attempt one without resetting it. A failed clear schedules retries on the
 * main looper every 200 ms until an 8-second window from the latest draw request runs out, and
 * only the active engine's successful post sets the flag. Hiding, surface loss or destruction
 * cancel pending retries.
 */
package com.galtator.exsocket.rom.wallpaper;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.SurfaceHolder;

public final class TransparentWallpaperService extends WallpaperService {
    private static final String TAG = "TransparentWallpaper";
    /**
     * Every read and write of activeEngine and activeFrameSubmitted, by the static queries and by
     * engine callbacks alike, happens inside this lock, so the pair is always seen together.
     */
    private static final Object FRAME_LOCK = new Object();
    /**
     * Only ever compared by identity against an engine, so the Object type is enough.
     */
    private static Object activeEngine;
    private static boolean activeFrameSubmitted;

    /**
     * Goes false again whenever the active engine's surface is created, changed or destroyed, and
     * stays false until its next clear is posted.
     */
    public static boolean hasActiveTransparentFrame() {
        synchronized (FRAME_LOCK) {
            return activeEngine != null && activeFrameSubmitted;
        }
    }

    /**
     * Once cleared, the old engine's canRetry fails so its retries stop, and its later successful
     * draws no longer set the flag because updateFrameReadiness checks identity; only onCreate of
     * a non-preview engine registers one again.
     */
    public static void resetFrameReadiness() {
        synchronized (FRAME_LOCK) {
            activeEngine = null;
            activeFrameSubmitted = false;
        }
    }

    @Override
    public Engine onCreateEngine() {
        return new TransparentEngine();
    }

    public final class TransparentEngine extends Engine {
        private static final long DRAW_RETRY_DELAY_MS = 200L;
        /**
         * With 200 ms spacing and the rule that an attempt must land before the deadline, one draw
         * request yields at most about 39 retries (at 200, 400, ... 7800 ms).
         */
        private static final long DRAW_RETRY_WINDOW_MS = 8000L;

        /**
         * Retries run on the main thread, so runs of retryDraw never overlap one another.
         */
        private final Handler drawHandler = new Handler(Looper.getMainLooper());
        private boolean destroyed;

        /**
         * Starts true so a draw requested before the first visibility callback can still retry.
         */
        private boolean retryAllowed = true;
        private boolean surfaceReady;
        private int postedFrames;
        /**
         * Uptime in milliseconds, reset by each beginDraw; both retryDraw and scheduleRetry
         * compare against it.
         */
        private long retryDeadline;

        private final Runnable retryDraw = new Runnable() {
            @Override
            public void run() {
                // State is re-checked because the engine may have been hidden, lost its surface or
                // been replaced during the delay, and a late run past the deadline does nothing.
                if (canRetry() && SystemClock.uptimeMillis() < retryDeadline) {
                    if (!clearSurface(getSurfaceHolder(), "retry")) {
                        scheduleRetry();
                    }
                }
            }
        };

        private TransparentEngine() {
            super();
        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            // A translucent format gives the surface an alpha channel, so cleared pixels keep zero
            // alpha.
            surfaceHolder.setFormat(PixelFormat.TRANSLUCENT);
            setTouchEventsEnabled(false);
            setOffsetNotificationsEnabled(false);
            // Preview engines never register, so they cannot displace the active engine, and
            // canRetry rejects them as well.
            if (!isPreview()) {
                synchronized (FRAME_LOCK) {
                    activeEngine = this;
                    activeFrameSubmitted = false;
                }
            }
        }

        @Override
        public void onDestroy() {
            destroyed = true;
            surfaceReady = false;
            drawHandler.removeCallbacks(retryDraw);
            synchronized (FRAME_LOCK) {
                // The identity check keeps an older engine destroyed after a newer one registered
                // from wiping the newer engine's state.
                if (activeEngine == this) {
                    activeEngine = null;
                    activeFrameSubmitted = false;
                }
            }
            super.onDestroy();
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            surfaceReady = true;
            // Clearing the flag first makes the static query report false until a frame for this
            // surface is actually posted.
            updateFrameReadiness(false);
            beginDraw(holder, "created");
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            surfaceReady = true;
            updateFrameReadiness(false);
            beginDraw(holder, "changed:" + width + "x" + height + ":format=" + format);
        }

        @Override
        public void onSurfaceRedrawNeeded(SurfaceHolder holder) {
            super.onSurfaceRedrawNeeded(holder);
            beginDraw(holder, "redraw");
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            surfaceReady = false;
            drawHandler.removeCallbacks(retryDraw);
            updateFrameReadiness(false);
            super.onSurfaceDestroyed(holder);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            retryAllowed = visible;
            if (visible) {
                beginDraw(getSurfaceHolder(), "visible");
            } else {
                drawHandler.removeCallbacks(retryDraw);
            }
        }

        /**
         * Each call cancels any pending retry and restarts the 8-second window, so repeated
         * callbacks never stack retries; only a failed immediate clear starts a retry chain.
         */
        private void beginDraw(SurfaceHolder holder, String reason) {
            drawHandler.removeCallbacks(retryDraw);
            retryDeadline = SystemClock.uptimeMillis() + DRAW_RETRY_WINDOW_MS;
            if (!clearSurface(holder, reason)) {
                scheduleRetry();
            }
        }

        private boolean canRetry() {
            synchronized (FRAME_LOCK) {
                return !destroyed
                    && surfaceReady
                    && retryAllowed
                    && !isPreview()
                    && activeEngine == this;
            }
        }

        private boolean clearSurface(SurfaceHolder surfaceHolder, String reason) {
            // An invalid surface or zero-size frame returns false without locking, which leads the
            // caller to schedule a retry.
            if (destroyed || !surfaceReady || !surfaceHolder.getSurface().isValid()
                    || surfaceHolder.getSurfaceFrame().isEmpty()) {
                return false;
            }
            Canvas canvas = null;
            boolean drawn = false;
            try {
                canvas = surfaceHolder.lockCanvas();
                if (canvas != null) {
                    // CLEAR mode zeroes every pixel including alpha, whatever color is passed.
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    drawn = true;
                } else {
                    Log.w(TAG, "Canvas unavailable: " + reason);
                }
            } catch (RuntimeException e) {
                Log.w(TAG, "Transparent frame drawing failed: " + reason, e);
            } finally {
                // The canvas is posted whenever it was locked, even if drawColor threw, so it is
                // never left locked; a failed post voids drawn so readiness is not reported for an
                // unsubmitted frame.
                if (canvas != null) {
                    try {
                        surfaceHolder.unlockCanvasAndPost(canvas);
                    } catch (RuntimeException e) {
                        drawn = false;
                        Log.w(TAG, "Transparent frame submission failed: " + reason, e);
                    }
                }
            }
            if (drawn) {
                updateFrameReadiness(true);
                postedFrames++;
                Log.i(TAG, "Transparent frame posted: count=" + postedFrames + " reason=" + reason);
            }
            return drawn;
        }

        private void scheduleRetry() {
            drawHandler.removeCallbacks(retryDraw);
            // For example, called 7850 ms into the window, 7850 + 200 is not below 8000, so
            // nothing is posted and the chain ends.
            if (canRetry() && SystemClock.uptimeMillis() + DRAW_RETRY_DELAY_MS < retryDeadline) {
                drawHandler.postDelayed(retryDraw, DRAW_RETRY_DELAY_MS);
            }
        }

        private void updateFrameReadiness(boolean submitted) {
            synchronized (FRAME_LOCK) {
                // Updates from an engine that is no longer active are ignored.
                if (activeEngine == this) {
                    activeFrameSubmitted = submitted;
                }
            }
        }
    }
}
