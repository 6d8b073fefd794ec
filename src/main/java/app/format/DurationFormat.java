package app.format;

import util.format.SizeAndDurationFormat;

/** The elapsed time of a running step as the progress screen shows it: SizeAndDurationFormat.formatDuration. */
public final class DurationFormat {
    private DurationFormat() {
    }

    public static String formatElapsed(long millis) {
        return SizeAndDurationFormat.formatDuration(millis);
    }
}
