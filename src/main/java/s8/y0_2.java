package s8;

/**
 * The release build's holder of the backup screen's progress view, as SolvoZaContent (app.boot) kind 3 calls it.
 * A stand-in: nothing makes kind 3.
 */
public final class y0_2 {
    private y0_2() {
    }

    public static void g(int progress, long color, Object content, k8.e_2 style, v0.f0_2 composer, int changed, int defaults) {
        throw new IllegalStateException("s8.y0_2.g: nothing makes SolvoZaContent kind 3");
    }

    /**
     * The apps screen's loading content (galronix.ui.GalroNixContent): content under key, and once the timeout passes
     * (app.gallarel.TimedLoadingKt.LOADING_TIMEOUT_MILLIS when defaults' bit 2 is set), timeoutContent (the waiting screen).
     */
    public static void g(Object key, long timeoutMillis, Object timeoutContent, Object content, v0.f0_2 composer, int changed, int defaults) {
        app.gallarel.TimedLoadingKt.loadingContent(key, (defaults & 2) != 0 ? app.gallarel.TimedLoadingKt.LOADING_TIMEOUT_MILLIS : timeoutMillis,
                timeoutContent, content, composer, 0);
    }
}
