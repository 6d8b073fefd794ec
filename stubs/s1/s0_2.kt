// The release build's name for androidx.compose.ui.graphics.SolidColor (the type itself is the real class in
// the code); of builds one from a packed colour.
package s1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

object s0_2 {
    @JvmStatic fun of(color: Long): SolidColor = SolidColor(Color(color.toULong()))
}
