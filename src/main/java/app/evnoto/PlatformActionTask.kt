package app.evnoto

import android.content.Context
import androidx.compose.ui.platform.Clipboard
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * SensorActionTask kind 0's job (kind 0 here): puts [clipText] on [clipboard] under [clipLabel] and shows
 * [toastText] ([ClipboardCopier.copy]).
 */
class PlatformActionTask(
    private val clipboard: Clipboard,
    private val clipLabel: String,
    private val clipText: String,
    private val context: Context,
    private val toastText: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ClipboardCopier.copy(clipboard, clipLabel, clipText, toastText, context)
    }
}
