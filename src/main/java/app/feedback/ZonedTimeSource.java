package app.feedback;

import androidx.compose.runtime.Composer;

import java.time.LocalDate;
import java.time.ZoneId;

import app.home.screen.AppUtilsKt;
import kotlin.jvm.functions.Function3;

/**
 * Labels of the report time sheet's wheels, by kind. Kind 0: a day of the day wheel as the report's time reads it
 * in the wheel (today, yesterday, else the wheel's date pattern), relative to nowMillis in zone.
 */
public final class ZonedTimeSource implements Function3 {
    public final ZoneId zone;
    public final long nowMillis;
    public final int kind;

    public ZonedTimeSource(ZoneId zone, long nowMillis, int kind) {
        this.zone = zone;
        this.nowMillis = nowMillis;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object day, Object composer, Object changed) {
        if (this.kind != 0) {
            throw new IllegalStateException("ZonedTimeSource kind " + this.kind);
        }
        long dayStart = ((LocalDate) day).atStartOfDay(this.zone).toInstant().toEpochMilli();
        return AppUtilsKt.formatReportTime(dayStart, true, this.nowMillis, (Composer) composer, 0, 0);
    }
}
