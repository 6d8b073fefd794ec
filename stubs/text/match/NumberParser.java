package text.match;

import kotlin.text.StringsKt;

/** Name of kotlin.text.StringsKt (number conversions and StringsJVM) in the release build: each member calls the real one. */
public final class NumberParser {
    private NumberParser() {}

    public static Integer parseIntOrNull(String text) { return StringsKt.toIntOrNull(text); }

    public static Integer parseOrNull(String text) { return StringsKt.toIntOrNull(text); }

    public static Integer toIntOrNull(String text) { return StringsKt.toIntOrNull(text); }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) { return StringsKt.startsWith(text, prefix, ignoreCase); }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) { return StringsKt.endsWith(text, suffix, ignoreCase); }
}
