// Part 4d: a readable alias of androidx.compose.ui.draw top-level functions that R8 merged into one class (AlphaKt,
// RotateKt; translate is the release build's name for rotate, in degrees).
package p1

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate

object ClipModifier {
    @JvmStatic fun alpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    @JvmStatic fun translate(modifier: Modifier, degrees: Float): Modifier = modifier.rotate(degrees)
}
