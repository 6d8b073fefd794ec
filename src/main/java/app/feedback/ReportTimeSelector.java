/*
 * Confirms a time chosen in three scrolling pickers for date, hour and minute. a() first calls
 * AppUtils.isSelectionReady with the three list states and their option lists, and does nothing
 * unless it returns true. It then converts the selected date, hour and minute to epoch millis,
 * using the clock supplier, time zone, the default time's offset and the optional limit.
 * onTimePicked is called only when that conversion returns a non-null value.
 */
package app.feedback;

import app.home.screen.AppUtils;
import app.permission.CommonKt;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class ReportTimeSelector implements ya.a_2 {
    /**
     * Called once per confirmation; its Number result is passed to the conversion as a long.
     */
    public final ya.a_2 currentEpochMillis;
    public final ZoneId timeZone;
    public final ZonedDateTime defaultTime;
    /**
     * May be null; passed through to the conversion unchanged.
     */
    public final Integer limit;
    public final ya.c_2 onTimePicked;
    public final androidx.compose.foundation.lazy.LazyListState dateListState;
    public final androidx.compose.foundation.lazy.LazyListState hourListState;
    public final androidx.compose.foundation.lazy.LazyListState minuteListState;
    public final MutableState dateOptions;
    public final MutableState hourOptions;
    public final MutableState minuteOptions;
    public final MutableState selectedDate;
    public final MutableIntState selectedHour;
    public final MutableIntState selectedMinute;

    public ReportTimeSelector(ya.a_2 currentEpochMillis, ZoneId timeZone, ZonedDateTime defaultTime, Integer limit, ya.c_2 onTimePicked, androidx.compose.foundation.lazy.LazyListState dateListState, androidx.compose.foundation.lazy.LazyListState hourListState, androidx.compose.foundation.lazy.LazyListState minuteListState, MutableState dateOptions, MutableState hourOptions, MutableState minuteOptions, MutableState selectedDate, MutableIntState selectedHour, MutableIntState selectedMinute) {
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
        // When the selection isn't ready, a() returns without reading the selected values or the
        // clock.
        if (AppUtils.isSelectionReady(this.dateListState, this.hourListState, this.minuteListState, this.dateOptions, this.hourOptions, this.minuteOptions)) {
            LocalDate localDate = (LocalDate) this.selectedDate.getValue();
            za.j_2.f(localDate, "access$ReportTimePicker$lambda$13(...)");
            // Of defaultTime, only its zone offset is used; the hour and minute come from the two
            // int states.
            Long epochMillis = CommonKt.toEpochMillis(localDate, this.selectedHour.getIntValue(), this.selectedMinute.getIntValue(), ((Number) this.currentEpochMillis.a()).longValue(), this.timeZone, this.defaultTime.getOffset(), this.limit);
            // A null conversion result is dropped silently, so no callback fires and a() just
            // returns the Unit value.
            if (epochMillis != null) {
                this.onTimePicked.g(epochMillis);
            }
        }
        return ka.r_2.a;
    }
}
