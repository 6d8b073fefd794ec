package app.crashreport;

/** The crash-report start's shared holder, read before Sentry starts in each process. */
public final class SentryDebugMeta {
    public static final io.sentry.internal.debugmeta.c_2 DEFAULT = new io.sentry.internal.debugmeta.c_2(null, 0, null);

    private SentryDebugMeta() {
    }
}
