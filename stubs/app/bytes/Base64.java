// okio's Base64 alphabet (internal to okio, so written here: the standard RFC 4648 alphabet)
// under the name CatalogUtils.sha256Pin reads.
package app.bytes;

import java.nio.charset.StandardCharsets;

public final class Base64 {
    private Base64() {
    }

    public static final byte[] ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes(StandardCharsets.US_ASCII);
}
