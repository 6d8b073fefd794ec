package app.feedback;

import app.home.screen.AppUtils;
import app.permission.CommonKt;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;

import app.runtime2.c1_2;
import app.runtime2.w0_2;

/**
 * Builds the picked epoch time from the date, hour and minute selections and passes it to
 * onTimePicked.
 */
public final class ReportTimeSelector implements ya.a_2 {
    public final ya.a_2 currentEpochMillis;
    public final ZoneId timeZone;
    public final ZonedDateTime defaultTime;
    public final Integer limit;
    public final ya.c_2 onTimePicked;
    public final androidx.compose.foundation.lazy.LazyListState dateListState;
    public final androidx.compose.foundation.lazy.LazyListState hourListState;
    public final androidx.compose.foundation.lazy.LazyListState minuteListState;
    public final w0_2 dateOptions;
    public final w0_2 hourOptions;
    public final w0_2 minuteOptions;
    public final w0_2 selectedDate;
    public final c1_2 selectedHour;
    public final c1_2 selectedMinute;

    public ReportTimeSelector(ya.a_2 currentEpochMillis, ZoneId timeZone, ZonedDateTime defaultTime, Integer limit, ya.c_2 onTimePicked, androidx.compose.foundation.lazy.LazyListState dateListState, androidx.compose.foundation.lazy.LazyListState hourListState, androidx.compose.foundation.lazy.LazyListState minuteListState, w0_2 dateOptions, w0_2 hourOptions, w0_2 minuteOptions, w0_2 selectedDate, c1_2 selectedHour, c1_2 selectedMinute) {
        this.currentEpochMillis = currentEpochMillis;
        this.timeZone = timeZone;
        this.defaultTime = defaultTime;
        this.limit = limit;
        this.onTimePicked = onTimePicked;
        this.dateListState = dateListState;
        this.hourListState = hourListState;
        this.minuteListState = minuteListState;
        this.dateOptions = dateOptions;
        this.hourOptions = hourOptions;
        this.minuteOptions = minuteOptions;
        this.selectedDate = selectedDate;
        this.selectedHour = selectedHour;
        this.selectedMinute = selectedMinute;
    }

    @Override
    public final Object a() {
        // Does nothing unless the three lists and their options report ready, so an early tap is
        // dropped without any callback.
        if (AppUtils.isSelectionReady(this.dateListState, this.hourListState, this.minuteListState, this.dateOptions, this.hourOptions, this.minuteOptions)) {
            LocalDate localDate = (LocalDate) this.selectedDate.getValue();
            za.j_2.f(localDate, "access$ReportTimePicker$lambda$13(...)");
            // The current time is read at tap time, not at construction. The offset comes from
            // defaultTime rather than being recomputed for the picked date, and limit may be null.
            Long epochMillis = CommonKt.toEpochMillis(localDate, this.selectedHour.g(), this.selectedMinute.g(), ((Number) this.currentEpochMillis.a()).longValue(), this.timeZone, this.defaultTime.getOffset(), this.limit);
            // A null result means the time could not be converted, and it is ignored without any
            // callback.
            if (epochMillis != null) {
                this.onTimePicked.g(epochMillis);
            }
        }
        return ka.r_2.a;
    }
}
