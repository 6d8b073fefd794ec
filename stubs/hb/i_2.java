package hb;

import java.util.List;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

/** Name of kotlin.text.StringsKt in the release build: each member calls the real one. */
public final class i_2 {
    private i_2() {}

    public static String A0(int n, String text) { return StringsKt.take(text, n); }

    public static CharSequence C0(CharSequence text) { return StringsKt.trim(text); }

    public static String E0(String text, char delimiter) { return StringsKt.substringBeforeLast(text, delimiter, text); }

    public static CharSequence F0(CharSequence text) { return StringsKt.trimEnd(text); }

    public static boolean X(CharSequence text, char c) { return StringsKt.contains(text, c, false); }

    public static boolean b0(CharSequence text, char c) { return StringsKt.endsWith(text, c, false); }

    public static int e0(int mask, CharSequence text, String string, boolean ignoreCase) {
        // mask: the $default bits of indexOf (2 startIndex, 4 ignoreCase)
        return StringsKt.indexOf(text, string, 0, (mask & 4) == 0 && ignoreCase);
    }

    public static boolean h0(CharSequence text) { return StringsKt.isBlank(text); }

    public static Sequence l0(CharSequence text) { return StringsKt.lineSequence(text); }

    public static List m0(CharSequence text) { return StringsKt.lines(text); }

    public static String p0(String text, CharSequence prefix) { return StringsKt.removePrefix(text, prefix); }

    public static List s0(CharSequence text, char[] delimiters) { return StringsKt.split(text, delimiters, false, 0); }

    public static boolean u0(CharSequence text, char c) { return StringsKt.startsWith(text, c, false); }

    public static String x0(String text, char delimiter, String missing) { return StringsKt.substringAfterLast(text, delimiter, missing); }

    public static String y0(String text, char delimiter, String missing) { return StringsKt.substringBefore(text, delimiter, missing); }

    /** substringBefore(text, delimiter), the whole text where the delimiter is missing. */
    public static String z0(String text, char delimiter) { return StringsKt.substringBefore(text, delimiter, text); }

    public static String q0(String text, CharSequence suffix) { return StringsKt.removeSuffix(text, suffix); }
}
