package dates;

import java.util.regex.Pattern;

/**
 * The token patterns of the cookie date parser (UiHelpersKt.parseHttpDate): a time, a day of the
 * month, a month name and a year. The month names stand four characters apart after a five-character
 * prefix, so a name's index in the pattern divided by four is its month number (jan is 1).
 */
public final class DateRegex {
    public static final Pattern yearPattern = Pattern.compile("(\\d{2,4})[^\\d]*");
    public static final Pattern monthPattern = Pattern.compile("(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec).*");
    public static final Pattern dayPattern = Pattern.compile("(\\d{1,2})[^\\d]*");
    public static final Pattern timePattern = Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[^\\d]*");

    private DateRegex() {
    }
}
