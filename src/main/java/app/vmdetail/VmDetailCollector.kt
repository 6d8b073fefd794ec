package app.vmdetail

import app.vm.model.VmInstance
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Takes the reads of a detail model load (VmReadyTask variant 1) made under [token]: the first read of the newest
 * load ends the loading state; the reads of a load a newer one replaced are dropped. The page's instance itself comes
 * through its own read (LatestTransform kind 0).
 */
class VmDetailCollector(private val viewModel: VmDetailViewModel, private val token: Long) : FlowCollector<VmInstance?> {
    override suspend fun emit(value: VmInstance?) {
        if (viewModel.requestTokens.isLatest(token)) {
            viewModel.uiState.update { if (it.loading) it.copy(loading = false) else it }
        }
    }
}
