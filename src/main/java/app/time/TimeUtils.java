package app.time;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;

import kotlin.ranges.ClosedRange;

/** Date and time helpers of the report form's occurrence time (ReportUiState, ReportViewModel). */
public final class TimeUtils {
    private TimeUtils() {
    }

    /** The instant at epoch milliseconds, as a local date and time in zone. */
    public static LocalDateTime toDateTime(long epochMillis, ZoneId zone) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(epochMillis), zone);
    }

    /** The time of day of timeOfDayMillis on the date of dateMillis, both read in zone, as epoch milliseconds. */
    public static long combine(long timeOfDayMillis, long dateMillis, ZoneId zone) {
        LocalTime time = toDateTime(timeOfDayMillis, zone).toLocalTime();
        LocalDate date = toDateTime(dateMillis, zone).toLocalDate();
        return date.atTime(time).atZone(zone).toInstant().toEpochMilli();
    }

    /** A time can be chosen when it is set, is not later than now, and falls on a day of dates in zone. */
    public static boolean isSelectableTime(Long epochMillis, long now, ZoneId zone, ClosedRange<LocalDate> dates) {
        if (epochMillis == null || epochMillis > now) {
            return false;
        }
        LocalDate day = toDateTime(epochMillis, zone).toLocalDate();
        return day.compareTo(dates.getStart()) >= 0 && day.compareTo(dates.getEndInclusive()) <= 0;
    }
}
