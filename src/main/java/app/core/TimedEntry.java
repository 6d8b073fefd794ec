/*
 * Wraps a one-argument callback whose meaning depends on kind. Kind 0 combines an Animatable's
 * packed value with the timestamp, stores the result as the controller's position and calls a on
 * its timer. Kinds 1 and 2 test map entries whose values are long times against the timestamp. Any
 * other kind draws into a DrawScope using a fraction read from a State.
 */
package app.core;

import app.crash.CrashUploadScheduler;
import java.util.Map;

public final class TimedEntry implements ya.c_2 {
    public final int kind;
    public final Object payload;
    public final long timestamp;

    /**
     * Fixes kind 0, so the argument given to g must be an Animatable.
     */
    public TimedEntry(PlaybackController controller, long timestamp) {
        this.kind = 0;
        this.payload = controller;
        this.timestamp = timestamp;
    }

    public TimedEntry(int kind, long timestamp, Object payload) {
        this.kind = kind;
        this.timestamp = timestamp;
        this.payload = payload;
    }

    @Override
    public final Object g(Object obj) {
        Object payload = this.payload;
        boolean result = true;
        kotlin.Unit unit = ka.r_2.a;
        long timestamp = this.timestamp;
        switch (this.kind) {
            case 0: {
                PlaybackController controller = (PlaybackController) payload;
                long position = i3.j_2.c(i3.j_2.unbox(((androidx.compose.animation.core.Animatable) obj).getValue()), timestamp);
                int initialIndex = PlaybackController.INITIAL_INDEX;
                controller.setPosition(position);
                controller.timer.a();
                return unit;
            }
            case 1: {
                io.sentry.internal.debugmeta.c_2 owner = (io.sentry.internal.debugmeta.c_2) payload;
                Map.Entry entry = (Map.Entry) obj;
                Object value = entry.getValue();
                // The entry value is taken in the same time base as timestamp. For example,
                // timestamp 1,000,000 and value 300,000 give an age of 700,000, which is over
                // 600,000, so the result is true.
                long age = timestamp - ((Number) value).longValue();
                owner.getClass();
                // Matches entries older than ten minutes
                return age <= 600000L ? false : result;
            }
            case 2: {
                CrashUploadScheduler crashUploadScheduler = (CrashUploadScheduler) payload;
                Map.Entry entry = (Map.Entry) obj;
                long longValue = ((Number) entry.getValue()).longValue();
                // Returns false only when the entry time is at or before timestamp and less than
                // expiryMillis old. With expiryMillis 5000 and a value of 1000, timestamp 5999
                // gives false and 6000 gives true. An entry time later than timestamp also gives
                // true.
                return timestamp >= longValue && timestamp - longValue < crashUploadScheduler.expiryMillis ? false : result;
            }
            default: {
                // Here the payload must be a State holding a Number, and the argument to g must be
                // a DrawScope. The timestamp is passed to x0 along with the fraction and 118.
                androidx.compose.runtime.State fractionState = (androidx.compose.runtime.State) payload;
                androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                float fraction = z6.x1_2.G(((Number) fractionState.getValue()).floatValue(), 0.0F, 1.0F);
                u1.d_2.x0(drawScope, this.timestamp, 0L, 0L, fraction, 118);
                return unit;
            }
        }
    }
}
