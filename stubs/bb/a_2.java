package bb;

import kotlin.math.MathKt;

/**
 * R8 merged holder of the release build: kotlin.math.MathKt members, each calling the real one.
 * Other members (app and Compose functions merged in) belong to their own parts.
 */
public class a_2 {
    protected a_2() {}

    public static int M(float x) { return MathKt.roundToInt(x); }

    public static int N(double x) { return MathKt.roundToInt(x); }

    /** String.encodeToByteArray() of kotlin.text (UTF-8 bytes; the callers hand paths to native code). */
    public static byte[] q(String text) { return kotlin.text.StringsKt.encodeToByteArray(text); }
}
