package app.vm2

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The colors of the files screen's selectable rows and cards: the theme's primary, muted text and surface. */
object StatusColors {
    class Palette(val primary: Color, val muted: Color, val surface: Color)

    @Composable
    @JvmStatic
    fun palette(): Palette = MaterialTheme.colorScheme.let { Palette(it.primary, it.onSurfaceVariant, it.surface) }
}
