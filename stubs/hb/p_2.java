package hb;

import kotlin.text.StringsKt;

/** Name of kotlin.text StringsKt (StringNumberConversions, StringsJVM) in the release build: each member calls the real one. */
public final class p_2 {
    private p_2() {}

    public static boolean N(String text, String suffix, boolean ignoreCase) { return StringsKt.endsWith(text, suffix, ignoreCase); }

    public static boolean T(String text, String prefix, boolean ignoreCase) { return StringsKt.startsWith(text, prefix, ignoreCase); }

    public static Integer U(String text) { return StringsKt.toIntOrNull(text); }

    public static Long V(String text) { return StringsKt.toLongOrNull(text); }
}
