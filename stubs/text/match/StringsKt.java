package text.match;

import kotlin.sequences.Sequence;

/** Name of kotlin.text.StringsKt in the release build: each member calls the real one. */
public final class StringsKt {
    private StringsKt() {}

    /** take(text, n). */
    public static String A0(int n, String text) { return kotlin.text.StringsKt.take(text, n); }

    /** take(text, n). */
    public static String truncate(int n, String text) { return kotlin.text.StringsKt.take(text, n); }

    /** indexOf from the start (mask: the defaulted parameters of the release build's call). */
    public static int indexOfStr(int mask, CharSequence text, String string, boolean ignoreCase) {
        return kotlin.text.StringsKt.indexOf(text, string, 0, ignoreCase);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) { return kotlin.text.StringsKt.contains(text, other, ignoreCase); }

    public static boolean contains(CharSequence text, char c) { return kotlin.text.StringsKt.contains(text, c, false); }

    public static boolean isBlank(CharSequence text) { return kotlin.text.StringsKt.isBlank(text); }

    public static Sequence<String> lineSequence(CharSequence text) { return kotlin.text.StringsKt.lineSequence(text); }

    public static String removePrefix(String text, CharSequence prefix) { return kotlin.text.StringsKt.removePrefix(text, prefix); }

    public static String substringAfter(String text, char delimiter, String missing) { return kotlin.text.StringsKt.substringAfter(text, delimiter, missing); }

    public static String substringAfterLast(String text, char delimiter, String missing) { return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missing); }

    public static String substringBefore(String text, char delimiter, String missing) { return kotlin.text.StringsKt.substringBefore(text, delimiter, missing); }

    public static Integer toIntOrNull(String text) { return kotlin.text.StringsKt.toIntOrNull(text); }

    public static CharSequence trim(CharSequence text) { return kotlin.text.StringsKt.trim(text); }
}
