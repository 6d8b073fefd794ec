package q8;

import java.io.IOException;
import java.io.InputStream;
import org.bouncycastle.util.io.Streams;

/**
 * A holder the release build merged several libraries' statics into, under its name; so far BouncyCastle's
 * Streams.readFully, as the IES key parsers call it. Each member hands on to the library member.
 */
public final class a_2 {
    private a_2() {
    }

    public static int c0(InputStream in, byte[] buf, int off, int len) throws IOException {
        return Streams.readFully(in, buf, off, len);
    }
}
