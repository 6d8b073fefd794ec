@file:JvmName("RecoveryActionsKt")

package app.recovery

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.vm.model.BackupRecord
import com.galtator.gcb.R
import java.util.Calendar
import java.util.Locale
import util.format.SizeAndDurationFormat

/**
 * A listed backup's card body: the name of the VM it was made from, then its Android version, size and time, joined
 * as the restore screen's summary joins them (month-day hour:minute in the device's zone).
 */
@Composable
fun BackupRecordSummary(record: BackupRecord) {
    val version = record.androidVersion?.let { stringResource(R.string.feature_vmbackup_android_version, it) }
    val time = Calendar.getInstance().apply { timeInMillis = record.createdAtMillis }.let {
        String.format(
            Locale.US, "%02d-%02d %02d:%02d", it.get(Calendar.MONTH) + 1, it.get(Calendar.DAY_OF_MONTH),
            it.get(Calendar.HOUR_OF_DAY), it.get(Calendar.MINUTE),
        )
    }
    Column(Modifier.testTag("backup.record.${record.recordId}")) {
        Text(record.vmName, style = MaterialTheme.typography.titleSmall)
        Text(
            listOfNotNull(version, SizeAndDurationFormat.formatBytes(record.sizeBytes), time).joinToString(" \u00b7 "),
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
