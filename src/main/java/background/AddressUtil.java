package background;

import java.util.Date;

import io.sentry.DateUtils;
import okio.RealBufferedSource;
import okio.Source;

/**
 * A bag of helpers the release build merged into one class (see the analysis notes): so far the
 * okio buffering step and the Sentry timestamp format. Each hands on to the library member.
 */
public final class AddressUtil {

    private AddressUtil() {
    }

    /** Okio.buffer(source): a buffered source reading through source. */
    public static RealBufferedSource buffer(Source source) {
        return new RealBufferedSource(source);
    }

    /** The ISO 8601 timestamp Sentry writes for date. */
    public static String formatDate(Date date) {
        return DateUtils.getTimestamp(date);
    }
}
