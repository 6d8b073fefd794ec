@file:JvmName("TimePickerKt")

package l9

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galtator.gcb.R
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset

/**
 * The occurrence time of a report, picked as a day in a date dialog; the time of day is kept from
 * the time chosen before (now when there is none), and a day ahead of today cannot be chosen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OccurrenceTimePicker(selected: Long?, onPick: (Long) -> Unit, onDismiss: () -> Unit) {
    val zone = ZoneId.systemDefault()
    val base = Instant.ofEpochMilli(selected ?: System.currentTimeMillis()).atZone(zone)
    val state = rememberDatePickerState(
        initialSelectedDateMillis = base.toLocalDate().atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(),
    )
    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                val day = state.selectedDateMillis?.let { Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate() }
                if (day != null && !day.isAfter(LocalDate.now(zone))) {
                    onPick(base.with(day).toInstant().toEpochMilli())
                }
            }) { Text(stringResource(R.string.report_time_confirm)) }
        },
    ) {
        DatePicker(state)
    }
}
