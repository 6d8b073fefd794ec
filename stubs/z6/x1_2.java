package z6;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * R8 merged holder of the release build: kotlin.ranges.RangesKt members, each calling the real one, and the
 * require-non-null check the Sentry code calls (io.sentry.util.Objects). app.vm2.x1_2 is the same holder
 * under another name.
 */
public class x1_2 {
    protected x1_2() {}

    /** coerceIn(value, min, max) */
    public static float G(float value, float min, float max) { return RangesKt.coerceIn(value, min, max); }

    /** coerceIn(value, min, max) */
    public static int H(int value, int min, int max) { return RangesKt.coerceIn(value, min, max); }

    /** coerceIn(value, min, max) */
    public static long I(long value, long min, long max) { return RangesKt.coerceIn(value, min, max); }

    /** until(start, end): start up to end, end left out */
    public static IntRange G0(int start, int end) { return RangesKt.until(start, end); }

    /** step(progression, step) */
    public static IntProgression z0(IntProgression progression, int step) { return RangesKt.step(progression, step); }

    /** coerceAtLeast(value, minimum): the larger of the two */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Comparable E(Comparable value, Comparable minimum) { return RangesKt.coerceAtLeast(value, minimum); }

    /** requireNonNull(value, message) of io.sentry.util.Objects */
    public static <T> T u0(T value, String message) { return io.sentry.util.Objects.requireNonNull(value, message); }

    /** kotlin.ExceptionsKt.addSuppressed: suppressed is added to cause unless they are the same. */
    public static void w(Throwable cause, Throwable suppressed) {
        if (cause != suppressed) {
            cause.addSuppressed(suppressed);
        }
    }
}
