package hb;

/** Name of kotlin.text.Charsets in the release build; a is its UTF_8. */
public final class a_2 {
    public static final java.nio.charset.Charset a = kotlin.text.Charsets.UTF_8;

    private a_2() {}
}
