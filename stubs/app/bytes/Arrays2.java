package app.bytes;

import org.bouncycastle.util.Arrays;

/** The name the code gives BouncyCastle's Arrays.clone. */
public final class Arrays2 {
    private Arrays2() {
    }

    public static byte[] copy(byte[] data) {
        return Arrays.clone(data);
    }
}
