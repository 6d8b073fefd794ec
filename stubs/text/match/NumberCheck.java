package text.match;

import kotlin.text.StringsKt;

/** A kotlin.text number check in the release build: true where the real toDoubleOrNull reads a number. */
public final class NumberCheck {
    private NumberCheck() {}

    public static boolean isNumber(String text) { return StringsKt.toDoubleOrNull(text) != null; }
}
