package app.util;

import org.bouncycastle.util.Arrays;
import org.bouncycastle.util.Pack;

/** The name the code gives BouncyCastle's Arrays and Pack helpers (arguments in the callers' order). */
public final class Arrays2 {
    private Arrays2() {
    }

    public static byte[] cloneBytes(byte[] data) {
        return Arrays.clone(data);
    }

    public static byte[] copyOfRange(int from, int to, byte[] data) {
        return Arrays.copyOfRange(data, from, to);
    }

    public static int bigEndianToInt(int offset, byte[] bytes) {
        return Pack.bigEndianToInt(bytes, offset);
    }
}
