@file:JvmName("AppIcons")

package app.icons

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.core.graphics.drawable.toBitmap

/** A host app's launcher icon from the package manager, at [alpha]; [fallback] where the package has none. */
@Composable
fun HostAppIcon(packageName: String, versionKey: String?, modifier: Modifier, alpha: Float, fallback: @Composable () -> Unit) {
    val context = LocalContext.current
    val bitmap = remember(packageName, versionKey) {
        runCatching { context.packageManager.getApplicationIcon(packageName).toBitmap().asImageBitmap() }.getOrNull()
    }
    if (bitmap != null) {
        Image(bitmap, contentDescription = null, modifier = modifier.alpha(alpha))
    } else {
        fallback()
    }
}

/** A guest app's icon from its loaded metadata (the icon file it names), at [alpha]; [fallback] until it is loaded. */
@Composable
fun GuestAppIconImage(iconPath: String?, modifier: Modifier, alpha: Float, fallback: @Composable () -> Unit) {
    val bitmap = remember(iconPath) {
        iconPath?.let { path -> runCatching { BitmapFactory.decodeFile(path)?.asImageBitmap() }.getOrNull() }
    }
    if (bitmap != null) {
        Image(bitmap, contentDescription = null, modifier = modifier.alpha(alpha))
    } else {
        fallback()
    }
}
