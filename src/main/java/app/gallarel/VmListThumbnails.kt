@file:JvmName("VmListThumbnailsKt")

package app.gallarel

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import app.belvizo.CachedFrame
import app.belvizo.LastFrameCache
import app.vm.model.VmInstance

/**
 * A VM's thumbnail in the home list (PlaceholderLambda's render slot): its last cached frame, when one was stored for
 * this VM (same uuid); otherwise a plain box in the scheme's surface colour.
 */
@Composable
fun VmThumbnail(vm: VmInstance, modifier: Modifier) {
    val frame = LastFrameCache.frames.get(vm.id) as? CachedFrame
    val bitmap = frame?.takeIf { it.uuid == vm.uuid }?.bitmap
    if (bitmap != null) {
        Image(bitmap.asImageBitmap(), contentDescription = null, modifier = modifier, contentScale = ContentScale.Crop)
    } else {
        val scheme = app.style.StatusColors.current(androidx.compose.runtime.currentComposer)
        Box(modifier.background(Color(scheme.n.toULong())))
    }
}
