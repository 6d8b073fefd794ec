package a0

import app.feedback.ReportAttachment
import app.feedback.ReportUiState
import app.feedback.ReportViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A merged suspend block of the app, by kind. Kind 18: the report screen's view model was cleared, so the
 * attachments imported for the report that was not sent are deleted.
 */
class UnsentAttachmentsCleanup(
    private val first: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 18) { "suspend block kind $kind" }
        val state = (first as ReportViewModel).mutableUiState.value as ReportUiState
        if (!state.submitted) {
            for (attachment in state.attachments) (attachment as ReportAttachment).file.delete()
        }
    }
}
