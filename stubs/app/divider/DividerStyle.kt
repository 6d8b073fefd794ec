// A readable alias of androidx.compose.material3.DividerDefaults (Thickness, in dp).
package app.divider

import androidx.compose.material3.DividerDefaults

object DividerStyle {
    @JvmField val thickness: Float = DividerDefaults.Thickness.value
}
