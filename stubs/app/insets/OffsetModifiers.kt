// Part 4n: a readable alias of androidx.compose.foundation.layout.OffsetKt (Modifier.offset { ... } on the companion).
package app.insets

import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

object OffsetModifiers {
    @JvmStatic fun offset(offset: (Density) -> IntOffset): Modifier = Modifier.offset(offset)
}
