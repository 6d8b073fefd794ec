// Part 4d: a readable alias of androidx.compose.ui.draw top-level functions that R8 merged into one class (ClipKt,
// RotateKt).
package app.clip

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.rotate

object ClipModifier {
    @JvmStatic fun clip(modifier: Modifier): Modifier = modifier.clipToBounds()

    @JvmStatic fun rotate(modifier: Modifier, degrees: Float): Modifier = modifier.rotate(degrees)
}
