package app.feedback

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.foundation.clickable
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galtator.gcb.R
import com.galtator.plus.core.model.VmFailureReport

// The report screen's pieces that the release build kept outside the screen's lambdas: the card of the crash a
// report is about (ErrorHelper.FailureReportCard), the description field (VmSupportUtils.ReportDescriptionField) and
// the feedback reference row (la.c0_2.m).

/** The crash the report is about: the machine (or its number) and the failure's summary. */
@Composable
fun FailureReportCard(report: VmFailureReport) {
    val machine = report.machineName.ifBlank { stringResource(R.string.report_machine_fallback, report.vmId) }
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp).testTag("report.crash")) {
        Text(stringResource(R.string.report_crash_related, machine), style = MaterialTheme.typography.titleSmall)
        Text(report.describe(), style = MaterialTheme.typography.bodySmall)
    }
}

/** The report's description: editable while [enabled], with its length in code points out of 1000. */
@Composable
fun ReportDescriptionField(value: String, onValueChange: (Any?) -> Any?, enabled: Boolean) {
    Column(Modifier.fillMaxWidth()) {
        OutlinedTextField(
            value = value,
            onValueChange = { onValueChange(it) },
            modifier = Modifier.fillMaxWidth().testTag("report.description"),
            enabled = enabled,
            placeholder = { Text(stringResource(R.string.report_description_hint)) },
            minLines = 4,
        )
        Text(
            stringResource(R.string.report_description_count, "${value.codePointCount(0, value.length)}/1000"),
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * The report's feedback reference: a tap, while [enabled], puts it on the clipboard and tells [onCopied] whether
 * that worked.
 */
@Composable
fun ReferenceRow(reference: String, onCopied: (Any?) -> Any?, enabled: Boolean) {
    val clipboard = LocalClipboardManager.current
    Text(
        reference,
        Modifier.fillMaxWidth().padding(vertical = 8.dp).testTag("report.reference").clickable(enabled) {
            val copied = try {
                clipboard.setText(AnnotatedString(reference))
                true
            } catch (e: RuntimeException) {
                false
            }
            onCopied(copied)
        },
        style = MaterialTheme.typography.bodySmall,
    )
}
