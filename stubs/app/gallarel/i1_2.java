// The release build's name of kotlin.io.CloseableKt where the ROM catalog read closes its reader: h is closeFinally;
// merged with OkHttp's header checks (l: a header name, m: a header value), which okhttp3.Headers.of runs.
package app.gallarel;

@SuppressWarnings("ClassName")
public final class i1_2 {
    private i1_2() {
    }

    public static void h(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static void l(String name) {
        okhttp3.Headers.of(name, "");
    }

    public static void m(String value, String name) {
        okhttp3.Headers.of(name, value);
    }
}
