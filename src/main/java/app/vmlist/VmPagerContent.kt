package app.vmlist

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.vm.model.BackupState
import app.vm.model.VmInstance
import app.vmlist2.GridDimensions
import app.vmlist2.PagerMetrics
import app.vmlist2.PagerMode
import app.vmlist2.SolvoZa
import app.vmlist2.VmCardCallbacks
import app.jaltalor.VmUpgradeTarget

/**
 * The home pager's area (the weighted box of VmListHomeKt.VmPager): in solo mode one VM card a page,
 * otherwise every VM's card in a grid. Each card gets the VM's job, progress and upgrade from the list
 * state and its callbacks from the card handler.
 */
class VmPagerContent(
    @JvmField val solo: Boolean,
    @JvmField val pagerState: PagerState,
    @JvmField val horizontalPadding: Float,
    @JvmField val indicatorShown: Boolean,
    @JvmField val state: VmListUiState,
    @JvmField val onCardEvent: ya.c_2,
    @JvmField val now: Long,
    @JvmField val brandContent: f1.g_2?,
    @JvmField val pagerMetrics: PagerMetrics,
    @JvmField val gridState: LazyGridState,
    @JvmField val flingBehavior: FlingBehavior,
    @JvmField val pagerMode: PagerMode,
) : Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    private val content: @Composable BoxScope.() -> Unit = {
        val vms = state.instances as List<VmInstance>
        if (solo) {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize().testTag("home.pager"),
                contentPadding = PaddingValues(horizontal = horizontalPadding.dp),
            ) { page -> vms.getOrNull(page)?.let { Card(it, false) } }
        } else {
            LazyVerticalGrid(
                columns = GridCells.Adaptive(GridDimensions.STANDARD_MIN_WIDTH.dp),
                modifier = Modifier.fillMaxSize().testTag("home.grid"),
                state = gridState,
                contentPadding = PaddingValues(GridDimensions.EDGE_PADDING.dp),
                flingBehavior = flingBehavior,
            ) { itemsIndexed(vms, key = { _, vm -> vm.id }) { index, vm -> Card(vm, index > 0) } }
        }
    }

    @Composable
    private fun Card(vm: VmInstance, showDots: Boolean) {
        Box(Modifier.testTag("home.card.${vm.id}")) {
            SolvoZa.showScreen(
                vm, now, state.busy[vm.id] as VmJobKind?, onCardEvent.g(vm) as VmCardCallbacks, null, showDots,
                state.bootProgress[vm.id] as BackupState?, state.provisionProgress[vm.id] as BackupState?,
                state.romUpgradeTargets[vm.id] as VmUpgradeTarget?, v0.f0_2.w(currentComposer), 0,
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        (content as Function3<BoxScope, Composer, Int, Unit>).invoke(scope as BoxScope, composer as Composer, changed as Int)
}
