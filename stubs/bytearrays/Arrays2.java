package bytearrays;

import org.bouncycastle.util.Arrays;

/** The name the code gives BouncyCastle's Arrays.clone (byte and short arrays). */
public final class Arrays2 {
    private Arrays2() {
    }

    public static byte[] copyBytes(byte[] data) {
        return Arrays.clone(data);
    }

    public static short[] copyShorts(short[] data) {
        return Arrays.clone(data);
    }
}
