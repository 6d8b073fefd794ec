package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp

/** A raised area of a bar (ExpandableContent's content): its content over a shadow of [elevation]. */
object ElevatedContainer {
    /** [content] full width over the shadow of [elevation] dp, in corners of [cornerRadius] dp, clipped to them if [clip]. */
    @JvmStatic
    @Composable
    fun render(elevation: Float, cornerRadius: Int = 0, clip: Boolean = false, content: @Composable () -> Any?) {
        Box(Modifier.fillMaxWidth().shadow(elevation.dp, RoundedCornerShape(cornerRadius.dp), clip)) { content() }
    }
}
