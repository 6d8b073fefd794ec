package f9

import android.content.Context
import androidx.compose.ui.platform.ClipboardManager
import kotlinx.coroutines.CoroutineScope

/**
 * The copy action of a copyable value (VmUiKt.copyableCoordinates):
 * puts [value] on the clipboard and shows [message], in [scope] (androidx.lifecycle.f0_2 kind 8).
 */
@Suppress("UNCHECKED_CAST")
class CopyValueAction(
    private val scope: CoroutineScope,
    private val clipboard: ClipboardManager,
    @Suppress("unused") private val label: String,
    private val value: String,
    private val context: Context,
    private val message: String,
) : () -> Unit {
    override fun invoke() {
        val copy = androidx.lifecycle.f0_2(clipboard, value, context, message, null, 8)
        nb.c0_2.v(scope, null, null, copy, 3)
    }
}
