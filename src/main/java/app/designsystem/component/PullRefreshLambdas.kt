package app.designsystem.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.vmlist.VmListUiState
import app.vmlist2.VmGridLayout

/** The home list's content while it loads: the list's area, padded as the pager pads it, left empty. */
class PullRefreshLambdas(
    @JvmField val state: VmListUiState,
    @JvmField val trackingKey: Int,
    @JvmField val pagerMetrics: VmGridLayout,
) : Function2<Any?, Any?, Any?> {
    private val content: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize().padding(horizontal = pagerMetrics.horizontalPadding.dp))
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? =
        (content as Function2<Composer, Int, Unit>).invoke(composer as Composer, changed as Int)
}
