package io.sentry.util;

/** Obfuscated name of Sentry's Platform: a is Platform.isAndroid(). */
public final class f_2 {
    public static final boolean a = Platform.isAndroid();

    private f_2() {
    }
}
