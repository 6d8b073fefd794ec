/*
 * Holds back drawing of the activity's window until three things agree with the activity's pending
 * request: the orientation the activity requested, its configuration orientation and the view's
 * size. Once they agree, the listener unregisters itself. If they still disagree 2 seconds after
 * the first mismatch, it logs and finishes the activity. It reads and writes the activity's
 * pendingRequest, generation and preDrawListener fields, and it acts only on a request whose
 * durationMs equals the current generation.
 */
package app.solvoza;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import com.galtator.logger.VMOSLogger;
import com.galtator.plus.feature.solvoza.SolvoZaActivity;

public final class EntryWindowPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final SolvoZaActivity activity;
    public final View view;

    public EntryWindowPreDrawListener(SolvoZaActivity solvoZaActivity, View view) {
        this.activity = solvoZaActivity;
        this.view = view;
    }

    @Override
    public final boolean onPreDraw() {
        SolvoZaActivity solvoZaActivity = this.activity;
        TimerState pendingOrientation = solvoZaActivity.pendingRequest;
        long generation = solvoZaActivity.generation;
        int requestedOrientation = solvoZaActivity.getRequestedOrientation();
        int configOrientation = solvoZaActivity.getResources().getConfiguration().orientation;
        View view = this.view;
        int width = view.getWidth();
        int height = view.getHeight();
        long uptimeMillis = SystemClock.uptimeMillis();

        GestureDecision gestureDecision = GestureDecision.WAIT;
        // If any of these three conditions fails, the decision stays WAIT and no timer starts.
        if (pendingOrientation.durationMs == generation && pendingOrientation.active && pendingOrientation.paused) {
            boolean hasSize = width > 0 && height > 0;
            int expected = pendingOrientation.retries;
            boolean matches;
            // These are Android's orientation constants. Requested 1 (portrait) needs
            // configuration 1 and a view taller than it is wide. Requested 6 (sensor landscape)
            // needs configuration 2 and a view wider than it is tall. Any other requested value
            // skips the geometry check. Example: requested 6, configuration 2 and a 1920x1080 view
            // match.
            if (expected == 1) {
                matches = configOrientation == 1 && height > width;
            } else {
                matches = expected != 6 || (configOrientation == 2 && width > height);
            }
            if (requestedOrientation == expected && hasSize && matches) {
                gestureDecision = GestureDecision.DRAW;
            } else {
                // The first mismatch starts the clock; after 2 s without a match the entry is rejected.
                Long lastTime = pendingOrientation.lastTime;
                long longValue;
                if (lastTime != null) {
                    longValue = lastTime;
                } else {
                    pendingOrientation.lastTime = uptimeMillis;
                    longValue = uptimeMillis;
                }
                // A later match does not clear lastTime here, so the 2 s window counts from the
                // first mismatch: with 10000 ms stored, a frame at 12000 ms gives 2000 and is
                // rejected.
                if (uptimeMillis - longValue >= 2000) {
                    gestureDecision = GestureDecision.REJECT;
                }
            }
        }

        GestureDecision decision = gestureDecision;
        int ordinal = decision.ordinal();
        // Ordinal 0 returns false, which cancels this frame's draw, so the window waits for the
        // next pass.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new bh.r_2(0);
                }
                VMOSLogger.wt("SolvoZaActivity", "entry window orientation rejected vmId=%s requested=%s configuration=%s width=%s height=%s", solvoZaActivity.vmId, solvoZaActivity.getRequestedOrientation(), solvoZaActivity.getResources().getConfiguration().orientation, view.getWidth(), view.getHeight());
                // Returning false after finish keeps the mismatched frame from being drawn.
                solvoZaActivity.finish();
                return false;
            }
            // The listener is removed through the activity's stored reference and that field is
            // then cleared, so the check stops once a frame draws. A null field means the listener
            // was already removed, and the frame simply draws.
            EntryWindowPreDrawListener drawListener = solvoZaActivity.preDrawListener;
            if (drawListener == null) {
                return true;
            }
            ViewTreeObserver viewTreeObserver = solvoZaActivity.getWindow().getDecorView().getViewTreeObserver();
            // Removing a listener from an observer that is no longer alive throws
            // IllegalStateException, so a dead observer is left alone.
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.removeOnPreDrawListener(drawListener);
            }
            solvoZaActivity.preDrawListener = null;
            return true;
        }
        return false;
    }
}
