package text.match;

import kotlin.text.StringsKt;

/** Name of kotlin.text.StringsKt in the release build: each member calls the real one. */
public final class StringMatching {
    private StringMatching() {}

    public static boolean startsWith(CharSequence text, char c) { return StringsKt.startsWith(text, c, false); }

    public static boolean isBlank(CharSequence text) { return StringsKt.isBlank(text); }
}
