// A readable alias of kotlin.io.CloseableKt (closeFinally), as NavigationUi's screenshot writer names it.
package app.gallarel;

import java.io.Closeable;

public final class Closeables {
    private Closeables() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
