/*
 * Turns byte counts and millisecond durations into short display strings, with an em dash for
 * negative input.
 */
package util.format;

import java.util.Arrays;
import java.util.Locale;

public final class SizeAndDurationFormat {
    public static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    public static String formatDuration(long millis) {
        if (millis < 0) {
            return "\u2014";
        } else {
            long totalSeconds = millis / 1000;
            long hours = totalSeconds / 3600;
            long minutes = (totalSeconds % 3600) / 60;
            long seconds = totalSeconds % 60;
            // Only the two largest units are shown: 3,725,000 ms is 1h 2m (5 s dropped), 61,000 ms
            // is 1m 1s, and 999 ms is 0s.
            return hours > 0 ? hours + "h " + minutes + "m"
                    : (minutes > 0 ? minutes + "m " + seconds + "s" : seconds + "s");
        }
    }

    /** An archive size as the ROM picker shows it: formatBytes. */
    public static String formatSize(long bytes) {
        return formatBytes(bytes);
    }

    public static String formatBytes(long bytes) {
        if (bytes < 0) {
            return "\u2014";
        }
        if (bytes < 1024) {
            return bytes + " B";
        }
        double value = bytes;
        int unitIndex = 0;
        // Divides by 1024 until the value is under 1024 or the unit is TB: 1536 gives 1.5 KB, and
        // anything past TB stays in TB.
        while (value >= 1024.0 && unitIndex < UNITS.length - 1) {
            value /= 1024.0;
            unitIndex++;
        }
        String unit = UNITS[unitIndex];
        // Below 10 one decimal is kept, otherwise none, with Locale.US so the decimal separator is
        // a dot; rounding can show 1024 KB for 1,048,575 bytes.
        return value < 10
                ? String.format(Locale.US, "%.1f %s", Arrays.copyOf(new Object[]{Double.valueOf(value), unit}, 2))
                : String.format(Locale.US, "%.0f %s", Arrays.copyOf(new Object[]{Double.valueOf(value), unit}, 2));
    }

    public static String formatBytesWithTotal(long used, long total) {
        String usedStr = formatBytes(used);
        // A total of zero or less drops the " / total" part.
        if (total <= 0) {
            return usedStr;
        }
        String totalStr = formatBytes(total);
        return usedStr + " / " + totalStr;
    }

    /** Bytes done of a total, as a transfer shows its progress (formatBytesWithTotal). */
    public static String formatProgress(long done, long total) {
        return formatBytesWithTotal(done, total);
    }
}
