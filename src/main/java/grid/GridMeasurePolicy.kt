package grid

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import app.vmlist2.TierGridPolicy
import app.vmlist2.VmGridLayout

/**
 * The VM grid's measure policy (TierGridPolicy) for [layout]: [reservedHeight] is kept free of the
 * items, [headerContent] is a tier's header and [itemContent] the items.
 */
@Suppress("UNCHECKED_CAST")
fun GridMeasurePolicy(
  layout: VmGridLayout,
  reservedHeight: Float,
  headerContent: @Composable () -> Unit,
  itemContent: @Composable () -> Unit,
): SubcomposeMeasureScope.(Constraints) -> MeasureResult =
  TierGridPolicy(layout, reservedHeight, lambda(headerContent), lambda(itemContent)) as SubcomposeMeasureScope.(Constraints) -> MeasureResult

private fun lambda(content: @Composable () -> Unit): f1.g_2 = content as? f1.g_2 ?: f1.g_2(0, content, true)
