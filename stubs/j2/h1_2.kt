// The release build's name for the placement functions of androidx.compose.ui.layout.Placeable.PlacementScope
// that the code calls as statics with the scope first (R8 kept only the parameters the callers give).
package j2

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

object h1_2 {
    /** roundToPx of [dp] in the scope's density (the release build calls it on the scope as m0). */
    @JvmStatic fun m0(scope: Placeable.PlacementScope, dp: Float): Int = with(scope) { androidx.compose.ui.unit.Dp(dp).roundToPx() }

    @JvmStatic fun k(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) =
        with(scope) { placeable.place(x, y) }

    @JvmStatic fun l(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) =
        with(scope) { placeable.placeRelative(x, y) }

    @JvmStatic fun b(scope: Placeable.PlacementScope, placeable: Placeable) = with(scope) { placeable.place(0, 0) }

    @JvmStatic fun r(scope: Placeable.PlacementScope, placeable: Placeable, position: Long) =
        with(scope) { placeable.place(IntOffset(position)) }

    @JvmStatic fun j(scope: Placeable.PlacementScope, placeable: Placeable, position: Long) =
        with(scope) { placeable.place(IntOffset(position)) }

    /** placeRelativeWithLayer with zIndex and layer block left at their defaults (mask 12) */
    @JvmStatic fun q(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int, layerBlock: Any?, mask: Int) =
        with(scope) { placeable.placeRelativeWithLayer(x, y) }

    /** placeWithLayer with zIndex and layer block left at their defaults (LayoutActions kind 2): the one default entry
     *  point of the scope that k, l and q are not */
    @JvmStatic fun i(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) =
        with(scope) { placeable.placeWithLayer(x, y) }
}
