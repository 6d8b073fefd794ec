package attachments

import android.graphics.BitmapFactory
import androidx.compose.ui.graphics.asImageBitmap
import app.feedback.ReportAttachment
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend blocks of the report screen's attachments, picked by [kind]; kind 4 reads [attachment]'s
 * picture for its tile (null when the file holds no picture the platform can decode).
 */
class AttachmentLoadBlock(
    private val attachment: ReportAttachment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        4 -> BitmapFactory.decodeFile(attachment.file.path)?.asImageBitmap()
        else -> throw IllegalStateException("AttachmentLoadBlock kind $kind")
    }
}
