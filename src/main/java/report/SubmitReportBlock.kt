package report

import app.feedback.FeedbackSubmitter
import app.feedback.ReportAttachment
import app.textfield.ReportContext
import com.galtator.plus.core.model.VmFailureReport
import kotlinx.coroutines.CoroutineScope

/**
 * The report screen's submission as the feedback task runs it (CoroutineTask kind 6): the report's
 * reference, associated failure, attachments, occurrence time and description handed to
 * [FeedbackSubmitter.submit], in the order it takes them; true when the feedback was handed over.
 */
class SubmitReportBlock(
    private val repository: ReportContext,
    private val reference: String,
    private val failureReport: VmFailureReport?,
    private val attachments: List<*>,
    private val occurredAtMs: Long,
    private val description: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Boolean {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        FeedbackSubmitter().submit(repository, reference, failureReport, attachments as List<ReportAttachment>, occurredAtMs, description)
}
