@file:JvmName("ReportTaskNames")

package app.backup.event

import app.feedback.ReportAttachment
import app.feedback.ReportUiState
import app.textfield.ReportContext
import kotlinx.coroutines.flow.MutableStateFlow

// The names CoroutineTask's report kinds (4 attachment preview, 5 attachment removal, 6 submit) give the
// report screen's Java classes: the view model's uiState is the read-only view (qb.r0_2) of its mutable state,
// the form's copy takes the fields by these names, vmId is the occurrence time and contact the reference.

/** Updates the report state that this read-only view shows, as MutableStateFlow.update does. */
@Suppress("UNCHECKED_CAST")
internal inline fun qb.r0_2<*>.update(change: (ReportUiState) -> ReportUiState) {
    val flow = a as MutableStateFlow<ReportUiState>
    while (true) {
        val current = flow.value
        if (flow.compareAndSet(current, change(current))) return
    }
}

/** The form with the given values; isRemovingAttachment is the importing flag a removal holds. */
internal fun ReportUiState.copy(
    attachments: List<Any?> = this.attachments as List<Any?>,
    messages: List<Any?> = this.messages as List<Any?>,
    isSubmitting: Boolean = submitting,
    isSubmitted: Boolean = submitted,
    isRemovingAttachment: Boolean = importing,
): ReportUiState = ReportUiState(
    description, occurrenceTimeMillis, occurrenceTimeEdited, association, attachments, isRemovingAttachment,
    isSubmitting, isSubmitted, available, messages, feedbackReference,
)

/** The occurrence time the report is sent with. */
internal val ReportUiState.vmId: Long? get() = occurrenceTimeMillis

/** The feedback reference the report is sent under. */
internal val ReportUiState.contact: String get() = feedbackReference

/** Takes an attachment off the report: its imported copy is deleted. */
internal fun ReportContext.removeAttachment(attachment: ReportAttachment) {
    if (attachment.file.exists() && !attachment.file.delete()) {
        throw java.io.IOException("cannot delete ${attachment.file}")
    }
}
