package app.screen

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density

/** The screen editor's text measures. */
object ScreenEditorMetrics {
    /** [style]'s line height in dp (the delete row's minimum height). */
    @JvmStatic
    fun lineHeightDp(density: Density, style: TextStyle): Float = with(density) { style.lineHeight.toDp().value }
}
