// Thin class: the release build's name for BouncyCastle's org.bouncycastle.util.Arrays (the members the
// code calls under R8's letters). Each member is one call of the library's own.
package gg;

import org.bouncycastle.util.Arrays;

public final class d_2 {
    private d_2() {
    }

    public static int s(short[][] values) {
        return Arrays.hashCode(values);
    }

    public static int r(short[] values) {
        return Arrays.hashCode(values);
    }

    /** A reversed copy. */
    public static byte[] D(byte[] values) {
        return Arrays.reverse(values);
    }
}
