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

    /**
     * The app's icon of a vector (VectorIcon): material3's Icon with no description; bit 4 of mask
     * leaves the tint to Icon's default (the content color). The flag (mask bit 8) is not read.
     */
    public static void o(androidx.compose.ui.graphics.vector.ImageVector icon, androidx.compose.ui.Modifier modifier,
            long tint, boolean flag, androidx.compose.runtime.Composer composer, int changed, int mask) {
        s0.c0_2.b(icon, null, modifier, tint, composer, 0, (mask & 4) != 0 ? 8 : 0);
    }

    /** The same icon drawn from a painter (a painterResource result), as the VM list's rows hand it in. */
    public static void o(androidx.compose.ui.graphics.painter.Painter icon, androidx.compose.ui.Modifier modifier,
            long tint, boolean flag, androidx.compose.runtime.Composer composer, int changed, int mask) {
        s0.c0_2.b(icon, null, modifier, tint, composer, 0, (mask & 4) != 0 ? 8 : 0);
    }
}
