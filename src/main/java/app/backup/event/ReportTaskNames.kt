package app.backup.event

import app.feedback.ReportAttachment
import app.feedback.ReportUiState
import app.textfield.ReportContext
import com.galtator.plus.core.model.VmFailureReport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

// The report screen's state and context under the names its tasks (CoroutineTask kinds 5 and 6)
// read them by; the submission's fields in the order FeedbackSubmitter.submit takes them.

/** The report's feedback reference. */
internal val ReportUiState.contact: String get() = feedbackReference

/** The failure the report is associated with. */
internal val ReportUiState.failureReport: VmFailureReport? get() = association

/** The time the reported problem occurred. */
internal val ReportUiState.vmId: Long? get() = occurrenceTimeMillis

/**
 * A copy with the attachments, the submission flags and the messages replaced; the removal flag is
 * taken for the screen's removal task, which ReportUiState does not hold yet.
 */
internal fun ReportUiState.copy(
    attachments: List<*> = this.attachments,
    isSubmitting: Boolean = submitting,
    isSubmitted: Boolean = submitted,
    messages: List<*> = this.messages,
    @Suppress("UNUSED_PARAMETER") isRemovingAttachment: Boolean = false,
): ReportUiState =
    ReportUiState.copy(this, null, null, null, ArrayList(attachments), false, isSubmitting, isSubmitted, messages, 47)

/** Updates the report view model's state through its read-only view, whose wrapped flow is the view model's own. */
@Suppress("UNCHECKED_CAST")
internal inline fun qb.r0_2<*>.update(function: (ReportUiState) -> ReportUiState) {
    val flow = a as MutableStateFlow<ReportUiState>
    while (true) {
        val current = flow.value
        if (flow.compareAndSet(current, function(current))) return
    }
}

/** Removes an attachment's imported copy from the report's storage. */
internal suspend fun ReportContext.removeAttachment(attachment: ReportAttachment) {
    withContext(Dispatchers.IO) { attachment.file.delete() }
}
