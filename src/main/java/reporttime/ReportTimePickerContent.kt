package reporttime

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.home.screen.WheelPicker
import app.home.screen.formatReportTime
import com.galtator.gcb.R
import components.PrimaryButton
import designsystem.AppTheme
import designsystem.AppTypography
import designsystem.SpacingDp
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * The report time sheet's body: the time it resolves to, three wheels (day, hour, minute) over the
 * offered values, and the confirm button that hands the resolved time on. Each wheel writes its
 * choice back and says when its scroll has settled.
 */
@Composable
fun ReportTimePickerContent(
    resolvedTime: Long,
    dayListState: LazyListState,
    hourListState: LazyListState,
    minuteListState: LazyListState,
    @Suppress("UNUSED_PARAMETER") currentTimeMillis: () -> Long,
    @Suppress("UNUSED_PARAMETER") zone: ZoneId,
    @Suppress("UNUSED_PARAMETER") initialTime: ZonedDateTime,
    @Suppress("UNUSED_PARAMETER") pinnedMinute: Int?,
    onConfirm: (Long) -> Unit,
    days: List<LocalDate>,
    hour: Int,
    hours: List<Int>,
    @Suppress("UNUSED_PARAMETER") minuteOptions: List<Int>,
    minute: Int,
    minutes: List<Int>,
    selectedDate: MutableState<LocalDate>,
    daySettled: MutableState<Boolean>,
    nowMillis: Long,
    hourSettled: MutableState<Boolean>,
    selectedHour: MutableIntState,
    minuteSettled: MutableState<Boolean>,
    selectedMinute: MutableIntState,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(SpacingDp.lg), verticalArrangement = Arrangement.spacedBy(SpacingDp.md)) {
        Text(formatReportTime(resolvedTime, false, nowMillis), color = AppTheme.colors.textPrimary, style = AppTypography.title)
        Row(modifier = Modifier.fillMaxWidth().height(200.dp)) {
            val dayLabels = days.map { day ->
                formatReportTime(day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), true, nowMillis)
            }
            WheelPicker(
                dayLabels, days.indexOf(selectedDate.value).coerceAtLeast(0), { selectedDate.value = days[it] },
                Modifier.weight(2f).testTag("report.time.day"), dayListState, { daySettled.value = it },
                { Text(dayLabels[it], style = AppTypography.body) }, {},
            )
            WheelPicker(
                hours.map { "%02d".format(it) }, hours.indexOf(hour).coerceAtLeast(0), { selectedHour.intValue = hours[it] },
                Modifier.weight(1f).testTag("report.time.hour"), hourListState, { hourSettled.value = it },
                { Text("%02d".format(hours[it]), style = AppTypography.body) }, {},
            )
            WheelPicker(
                minutes.map { "%02d".format(it) }, minutes.indexOf(minute).coerceAtLeast(0), { selectedMinute.intValue = minutes[it] },
                Modifier.weight(1f).testTag("report.time.minute"), minuteListState, { minuteSettled.value = it },
                { Text("%02d".format(minutes[it]), style = AppTypography.body) }, {},
            )
        }
        PrimaryButton(
            text = stringResource(R.string.report_time_confirm),
            onClick = { onConfirm(resolvedTime) },
            modifier = Modifier.fillMaxWidth().testTag("report.time.confirm"),
            enabled = daySettled.value && hourSettled.value && minuteSettled.value,
        )
    }
}
