package s8;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Release-build holder of kotlin.io's stream copy (InputStream.copyTo). */
public final class h1_2 {
    private h1_2() {
    }

    public static long d(InputStream in, OutputStream out) throws IOException {
        return kotlin.io.ByteStreamsKt.copyTo(in, out, 8192);
    }
}
