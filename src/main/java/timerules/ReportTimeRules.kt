package timerules

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime

/**
 * Which times the report's time picker offers: from the start of the day 30 days before today up to
 * now, on five-minute steps, plus the pinned minute of any hour when one is given.
 */
object ReportTimeRules {
    /** The first instant of the window: the start of the day 30 days before today. */
    fun windowStart(nowMillis: Long, zone: ZoneId): Long =
        Instant.ofEpochMilli(nowMillis).atZone(zone).toLocalDate().minusDays(30).atStartOfDay(zone).toInstant().toEpochMilli()

    /** [millis] moved into the window: not before its start, not after now. */
    fun clampToWindow(millis: Long, nowMillis: Long, zone: ZoneId): Long =
        millis.coerceIn(windowStart(nowMillis, zone), nowMillis)

    /** Whether [millis] is a time the picker offers. */
    fun isSelectable(millis: Long, nowMillis: Long, zone: ZoneId, pinnedMinute: Int?): Boolean {
        if (millis < windowStart(nowMillis, zone) || millis > nowMillis) return false
        val time = Instant.ofEpochMilli(millis).atZone(zone)
        return time.second == 0 && time.nano == 0 && isOfferedMinute(time.minute, pinnedMinute)
    }

    /** The minutes of [hour] on [date] that the picker offers, in order. */
    fun selectableMinutes(date: LocalDate, hour: Int, nowMillis: Long, zone: ZoneId, pinnedMinute: Int?): List<Int> =
        (0 until 60).filter { minute ->
            isOfferedMinute(minute, pinnedMinute) &&
                isSelectable(ZonedDateTime.of(date, java.time.LocalTime.of(hour, minute), zone).toInstant().toEpochMilli(), nowMillis, zone, pinnedMinute)
        }

    /**
     * The instant of [date] [hour]:[minute], read at [offset] when the zone gives that local time
     * twice, clamped into the window when the local time does not fall in it.
     */
    fun toEpochMillis(date: LocalDate, hour: Int, minute: Int, nowMillis: Long, zone: ZoneId, offset: ZoneOffset, pinnedMinute: Int?): Long {
        val local = date.atTime(hour, minute)
        val millis = ZonedDateTime.ofLocal(local, zone, offset).toInstant().toEpochMilli()
        return if (isSelectable(millis, nowMillis, zone, pinnedMinute)) millis else clampToWindow(millis, nowMillis, zone)
    }

    private fun isOfferedMinute(minute: Int, pinnedMinute: Int?): Boolean = minute % 5 == 0 || minute == pinnedMinute
}
