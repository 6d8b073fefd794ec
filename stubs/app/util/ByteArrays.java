package app.util;

import org.bouncycastle.util.Arrays;

/** The name the code gives BouncyCastle's Arrays.clone. */
public final class ByteArrays {
    private ByteArrays() {
    }

    public static byte[] copy(byte[] data) {
        return Arrays.clone(data);
    }
}
