// The release build's name for androidx.compose.ui.layout.SubcomposeMeasureScope as the VM list's tier grid
// (app.vmlist2.TierGridPolicy) reads it: the scope SubcomposeLayout hands in, wrapped once where it arrives, with the
// members under the names R8 gave them (m0 = Dp.roundToPx, S = Int.toDp, u = subcompose, M = layout).
package j2

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Dp

class v1_2(private val scope: SubcomposeMeasureScope) : SubcomposeMeasureScope by scope {
    fun m0(dp: Float): Int = Dp(dp).roundToPx()

    fun S(px: Int): Float = px.toDp().value

    @Suppress("UNCHECKED_CAST")
    fun u(slotId: Any?, content: Function2<*, *, *>): List<Measurable> = subcompose(slotId, content as @Composable () -> Unit)

    @Suppress("UNCHECKED_CAST")
    fun M(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: Function1<*, *>): MeasureResult =
        layout(width, height, alignmentLines as Map<AlignmentLine, Int>, placementBlock as Placeable.PlacementScope.() -> Unit)
}
