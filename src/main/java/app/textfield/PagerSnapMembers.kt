@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.textfield

import androidx.compose.foundation.pager.PagerLayoutInfo
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import app.boot.EnterMode
import app.boot.StartupViewModel

// The pager's state and density as ComposeLambda reads them: each is one read or call of the library's own member.

internal fun PagerState.layoutInfo(): PagerLayoutInfo = layoutInfo
internal fun PagerState.pageSizeWithSpacing(): Int = layoutInfo.pageSize + layoutInfo.pageSpacing
internal fun Density.toPx(dp: Dp): Float = dp.toPx()
internal fun Density.roundToPx(dp: Dp): Int = dp.roundToPx()

/** ComposeLambda kind 3's reopening of a VM: the start screen's enter step (StartupViewModel.enter). */
internal fun StartupViewModel.open(vmId: Int, mode: EnterMode, detail: String?) {
    enter(vmId, mode, detail)
}
