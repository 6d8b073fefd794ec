package support;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * The release build's outlined string steps (an R8 outline class): each method is one byte
 * sequence several callers shared.
 */
public final class StringOutlines {
    private StringOutlines() {
    }

    /**
     * text.lowercase(locale) with the null checks the Kotlin code made on its way: the locale (read
     * from the field [localeName]) and the result (as [resultName]).
     */
    public static String lowerCase(Locale locale, String localeName, String text, Locale sameLocale, String resultName) {
        Intrinsics.checkNotNullExpressionValue(locale, localeName);
        String lower = text.toLowerCase(sameLocale);
        Intrinsics.checkNotNullExpressionValue(lower, resultName);
        return lower;
    }
}
