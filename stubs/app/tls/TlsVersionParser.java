// Part p26 (issue 26): okhttp3.TlsVersion.Companion.forJavaName under the name ComposeUtils.fromSslSession calls.
package app.tls;

import okhttp3.TlsVersion;

public final class TlsVersionParser {
    private TlsVersionParser() {
    }

    public static TlsVersion parse(String javaName) {
        return TlsVersion.Companion.forJavaName(javaName);
    }
}
