package text.match;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

/** Name of kotlin.text.Charsets in the release build: DEFAULT is the real UTF_8. */
public final class TextCharsets {
    private TextCharsets() {}

    public static final Charset DEFAULT = Charsets.UTF_8;
}
