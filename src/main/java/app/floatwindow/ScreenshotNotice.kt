package app.floatwindow

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.vm.model.SavedScreenshot
import com.galtator.logger.VMOSLogger
import kotlinx.coroutines.delay

/**
 * The float window's notice that [screenshot] was saved (ErrorHelper.showMessage, drawn by ScreenshotSavedContent in
 * the float service's notice view): the message; a tap opens the picture in a viewer, as the display screen's
 * snackbar action does. The notice goes by itself after 10 s (the screen shows a saved screenshot's snackbar as long);
 * [onDismiss] removes the notice view.
 */
@Composable
fun ScreenshotNotice(messageRes: Int, tag: String, screenshot: SavedScreenshot, onDismiss: () -> Any?) {
    val context = LocalContext.current
    LaunchedEffect(screenshot) {
        delay(10_000)
        onDismiss()
    }
    Surface(
        modifier = Modifier.testTag(tag).clickable {
            openScreenshot(context, screenshot)
            onDismiss()
        },
        shape = RoundedCornerShape(12.dp),
        tonalElevation = 6.dp,
        shadowElevation = 6.dp,
    ) {
        Text(stringResource(messageRes), Modifier.padding(horizontal = 16.dp, vertical = 12.dp))
    }
}

private fun openScreenshot(context: Context, screenshot: SavedScreenshot) {
    try {
        val uri = Uri.parse(screenshot.uri)
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, "image/png")
        intent.clipData = ClipData.newRawUri("Screenshot", uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    } catch (e: RuntimeException) {
        VMOSLogger.wt("VmFloatService", "screenshot viewer could not be opened", e)
    }
}
