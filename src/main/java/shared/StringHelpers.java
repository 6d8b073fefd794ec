package shared;

import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

/** The crash reporter's outlined string steps (the release build's shared helpers). */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** The four parts one after another. */
    public static String concat(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /** Whether the whole input matches regex; compileMessage names the compile step's null check. */
    public static boolean matches(String regex, String compileMessage, CharSequence input) {
        Pattern pattern = Pattern.compile(regex);
        Intrinsics.checkNotNullExpressionValue(pattern, compileMessage);
        return pattern.matcher(input).matches();
    }

    /**
     * text lowercased in locale; localeName and resultMessage name the null checks of the locale and
     * the result (the locale is passed twice, as the release build's call hands it over).
     */
    public static String lowerCase(Locale locale, String localeName, String text, Locale sameLocale, String resultMessage) {
        Intrinsics.checkNotNullExpressionValue(locale, localeName);
        String lower = text.toLowerCase(sameLocale);
        Intrinsics.checkNotNullExpressionValue(lower, resultMessage);
        return lower;
    }
}
