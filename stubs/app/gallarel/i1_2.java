// The release build's name of kotlin.io.CloseableKt where the ROM catalog read closes its reader: h is closeFinally.
package app.gallarel;

@SuppressWarnings("ClassName")
public final class i1_2 {
    private i1_2() {
    }

    public static void h(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
