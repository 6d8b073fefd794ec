// foundation-layout's PaddingValues.Absolute, whose Dp constructor Java cannot reach; the markdown padding of the
// release notes (a6.h_2's block-quote bar) is built here from four dp values as floats.
@file:JvmName("LayoutDp3")

package w

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

fun absolutePaddingValues(left: Float, top: Float, right: Float, bottom: Float): PaddingValues.Absolute =
    PaddingValues.Absolute(Dp(left), Dp(top), Dp(right), Dp(bottom))
