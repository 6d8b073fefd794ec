package adaptive

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import app.vmlist2.TierGridPolicy
import app.vmlist2.VmGridLayout

/** The home grid fitted to the screen (VmListScreen.homeGrid). */
object FittedGrid {
    /**
     * Lays out [header] and the grid [content] with the tier grid's measure policy (TierGridPolicy): the cards are
     * narrowed, where the layout allows, so that a row fits the height left after the header and [reservedHeight].
     */
    @JvmStatic
    @Composable
    fun fittedGrid(layout: VmGridLayout, reservedHeight: Float, header: f1.g_2, modifier: Modifier = Modifier, content: f1.g_2) {
        val policy = remember(layout, reservedHeight, header, content) { TierGridPolicy(layout, reservedHeight, header, content) }
        SubcomposeLayout(modifier) { constraints -> policy.n(this, constraints) as MeasureResult }
    }
}
