package app.vmlist

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector of the VM list's grid load (VmAudioMuteCoroutine block 6), as built with (owner, kind):
 * each combined value goes through the grid's reducer of that kind ([RestoreStateReducer]) into
 * [VmListViewModel.gridUiState].
 */
class VmListCollector(private val owner: VmListViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        RestoreStateReducer(owner, kind).emit(value)
    }
}
