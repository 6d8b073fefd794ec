@file:JvmName("ReportActions")

package app.feedback

import app.ui3.ResourceRef
import com.galtator.gcb.R
import kotlinx.coroutines.flow.MutableStateFlow

// The report screen's actions on its view model, which the page calls by reference (describe,
// remove, messageShown, selectTime, referenceCopyResult; submit is ActionDispatcher kind 14).
// Each updates the state with ReportUiState.copy, whose mask keeps every value whose bit is set.

@Suppress("UNCHECKED_CAST")
private fun ReportViewModel.update(change: (ReportUiState) -> ReportUiState) {
    val flow = mutableUiState as MutableStateFlow<ReportUiState>
    while (true) {
        val current = flow.value
        if (flow.compareAndSet(current, change(current))) return
    }
}

fun ReportViewModel.describe(description: String) =
    update { ReportUiState.copy(it, description, null, null, null, false, false, false, null, 766) }

/** The occurrence time picked; the copy marks it as edited. */
fun ReportViewModel.selectTime(timeMillis: Long) =
    update { ReportUiState.copy(it, null, timeMillis, null, null, false, false, false, null, 761) }

/** The first message was shown. */
fun ReportViewModel.messageShown() =
    update { ReportUiState.copy(it, null, null, null, null, false, false, false, it.messages.drop(1), 255) }

/** The attachment is taken off the report and its imported copy deleted. */
fun ReportViewModel.remove(attachment: ReportAttachment) {
    update { ReportUiState.copy(it, null, null, null, ArrayList(it.attachments - attachment), false, false, false, null, 751) }
    attachment.file.delete()
}

/** The result of copying the feedback reference, told as a message. */
fun ReportViewModel.referenceCopyResult(copied: Boolean) {
    val message = ResourceRef(if (copied) R.string.report_reference_copied else R.string.report_reference_copy_failed)
    update { ReportUiState.copy(it, null, null, null, null, false, false, false, it.messages + message, 255) }
}
