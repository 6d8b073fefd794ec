package text.match;

/** Thin holder for kotlin.text.StringsKt under the release build's name (issue 6). */
public final class StringsKt {
    private StringsKt() {}

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
