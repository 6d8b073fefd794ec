package app.lang;

import kotlin.jvm.internal.Intrinsics;

/** Thin holder for kotlin.jvm.internal.Intrinsics under the release build's name (issue 3d). */
public final class Checks {
    private Checks() {}

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** checkParameter = Intrinsics.checkNotNullParameter. */
    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
