package app.logcat;

import java.util.List;

/**
 * The newest lines of the device log as one read returned them: the text, whether the read timed
 * out or was cut to its cap, the read's error (null when it ran) and notes about the read.
 */
public final class LogcatTail {
    public final String text;
    public final boolean timedOut;
    public final boolean truncated;
    public final String error;
    public final List notes;

    public LogcatTail(String text, boolean timedOut, boolean truncated, String error, List notes) {
        this.text = text;
        this.timedOut = timedOut;
        this.truncated = truncated;
        this.error = error;
        this.notes = notes;
    }

    /**
     * A copy with text, truncated, error and notes replaced; a set bit of mask keeps the source's
     * value instead (bit 0 text, 1 timedOut, 2 truncated, 3 error, 4 notes).
     */
    public static LogcatTail copy(LogcatTail source, String text, boolean truncated, String error, List notes, int mask) {
        return new LogcatTail(
                (mask & 1) != 0 ? source.text : text,
                source.timedOut,
                (mask & 4) != 0 ? source.truncated : truncated,
                (mask & 8) != 0 ? source.error : error,
                (mask & 16) != 0 ? source.notes : notes);
    }
}
