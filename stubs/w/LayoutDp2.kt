// foundation-layout's defaultMinSize, whose Dp parameters give it a JVM name Java cannot write; the alias
// holders (app.insets.SizeModifiers, layout.Sizing) hand their floats on here. Mask bit 0/1 = no minimum width/height.
@file:JvmName("LayoutDp2")

package w

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

fun defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Float, mask: Int): Modifier =
    modifier.defaultMinSize(if (mask and 1 != 0) Dp.Unspecified else Dp(minWidth), if (mask and 2 != 0) Dp.Unspecified else Dp(minHeight))
