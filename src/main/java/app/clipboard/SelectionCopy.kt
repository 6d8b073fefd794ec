package app.clipboard

import android.content.ClipData
import android.content.ClipboardManager
import androidx.compose.ui.text.TextRange
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher

/** A clipboard to copy a selection into, and the dispatcher the copy runs on. */
class CopyTarget(@JvmField val clipboard: ClipboardManager, @JvmField val dispatcher: CoroutineDispatcher)

/** Copies the part of [text] in [range] to [target]'s clipboard as plain text (SuspendTask kind 3). */
class SelectionCopyTask(
    private val range: TextRange,
    private val text: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val target: CopyTarget,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(receiver: Any?): Any? {
        val selected = text.substring(range.min, range.max)
        target.clipboard.setPrimaryClip(ClipData.newPlainText(selected, selected))
        return Unit
    }
}
