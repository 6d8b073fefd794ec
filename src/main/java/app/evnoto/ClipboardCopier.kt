package app.evnoto

import android.content.ClipData
import android.content.Context
import android.widget.Toast
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard

object ClipboardCopier {
    /** Puts [clipText] on the clipboard under [clipLabel], then shows [toastText] as a short toast. */
    suspend fun copy(host: Clipboard, clipLabel: String, clipText: String, toastText: String, context: Context) {
        val clip = ClipData.newPlainText(clipLabel, clipText)
        host.setClipEntry(ClipEntry(clip))
        // The toast shows only after setClipEntry returns; if that call throws, no toast appears.
        Toast.makeText(context, toastText, Toast.LENGTH_SHORT).show()
    }
}
