<<<<<<< HEAD
package app.backup.event

=======
@file:JvmName("ReportTaskNames")

package app.backup.event

import android.graphics.BitmapFactory
import androidx.compose.ui.graphics.asImageBitmap
import app.feedback.FeedbackSubmitter
>>>>>>> main
import app.feedback.ReportAttachment
import app.feedback.ReportUiState
import app.textfield.ReportContext
import com.galtator.plus.core.model.VmFailureReport
<<<<<<< HEAD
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
=======
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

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

/** Kind 6's body on the IO dispatcher: the report handed to FeedbackSubmitter; true when Sentry took it. */
internal class SubmitReportBlock(
    private val repository: ReportContext,
    private val reference: String,
    private val failureReport: VmFailureReport?,
    private val attachments: List<*>,
    private val occurredAtMillis: Long,
    private val description: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Boolean {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Boolean = FeedbackSubmitter().submit(
        repository, reference, failureReport, attachments as List<ReportAttachment>, occurredAtMillis, description,
    )
}

/** Kind 4's body on the IO dispatcher: the attachment's picture, scaled down to a preview, or null. */
internal class AttachmentLoadBlock(
    private val attachment: ReportAttachment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val path = attachment.file.path
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        var sample = 1
        while (bounds.outWidth / (sample * 2) >= PREVIEW_PX && bounds.outHeight / (sample * 2) >= PREVIEW_PX) sample *= 2
        return BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })?.asImageBitmap()
    }

    private companion object {
        const val PREVIEW_PX = 256
    }
>>>>>>> main
}
