package mathutil;

import androidx.compose.ui.geometry.Rect;

/** Thin holder for kotlin.math.MathKt (and Compose's Rect(offset, size)) under the release build's name. */
public final class MathUtils {
    private MathUtils() {}

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** rectOf = Rect(offset, size): the packed offset and size (two floats each) as left, top, right, bottom. */
    public static Rect rectOf(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new Rect(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }
}
