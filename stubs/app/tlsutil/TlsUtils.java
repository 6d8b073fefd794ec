// Part p26 (issue 26): okhttp3.internal.Util's immutable list of an array under the name ComposeUtils.fromSslSession calls.
package app.tlsutil;

import java.util.List;

public final class TlsUtils {
    private TlsUtils() {
    }

    public static <T> List<T> toImmutableList(T[] elements) {
        return okhttp3.internal.Util.immutableListOf(elements);
    }
}
