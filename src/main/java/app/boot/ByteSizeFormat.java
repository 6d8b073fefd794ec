package app.boot;

import util.format.SizeAndDurationFormat;
import id.HashMixer;
import java.math.BigDecimal;
import java.math.RoundingMode;

public abstract class ByteSizeFormat {
    public static final BigDecimal gigabyte = BigDecimal.valueOf(1073741824L);
    public static final String[] units = {"B", "KB", "MB", "GB", "TB"};
    public static final BigDecimal kilobyte = BigDecimal.valueOf(1024);

    /** The step between two units, under the name the preflight's resource text reads it by. */
    public static final BigDecimal scale = kilobyte;

    /** formatBytes under the name the preflight's resource text calls it by. */
    public static String format(long bytes) {
        return formatBytes(bytes);
    }

    public static String formatBytes(long bytes) {
        // Sizes below 1 GB are shown as a fraction of a gigabyte once they reach 0.1 GB.
        if (bytes < 1073741824) {
            // 2^30 divides exactly, so divide needs no MathContext. 536870912 bytes gives "0.5
            // GB". Anything below 107374183 bytes, and any negative size, floors to 0.0 or less
            // and falls through.
            BigDecimal gigabytes = BigDecimal.valueOf(bytes).divide(gigabyte).setScale(1, RoundingMode.FLOOR);
            if (gigabytes.signum() > 0) {
                return HashMixer.concat(gigabytes.toPlainString(), " GB");
            }
        }
        // Sizes under 1024 bytes, negatives included, go to the other formatter.
        if (bytes < 1024) {
            return SizeAndDurationFormat.formatBytes(bytes);
        }
        BigDecimal size = BigDecimal.valueOf(bytes);
        int i = 0;
        // Stops at TB, so larger sizes stay in TB. 2^50 bytes shows "1024 TB".
        while (size.compareTo(kilobyte) >= 0) {
            String[] unitNames = units;
            za.j_2.g(unitNames, "<this>");
            if (i < unitNames.length - 1) {
                size = size.divide(kilobyte);
                i++;
            } else {
                break;
            }
        }
        // Sizes below 10 keep one decimal and larger ones keep none. 1536 bytes gives "1.5 KB" and
        // 15360 gives "15 KB".
        return HashMixer.concat3(size.setScale(size.compareTo(BigDecimal.TEN) >= 0 ? 0 : 1, RoundingMode.FLOOR).toPlainString(), " ", units[i]);
    }
}
