/*
 * Loads the initial create-VM form state in the background. The kind field selects which job
 * invoke runs. Kind 0 loads optional host details, a device profile, a default count and a default
 * limit. It then writes them into uiState in one update.
 */
package app.vmcreate

import com.galtator.plus.core.vmsdk.internal.HostInfoCollector
import com.galtator.plus.core.vmsdk.internal.HostInfoCollectorTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Coroutine body that loads the initial state of [VmCreateViewModel].
 */
internal class LaunchedCoroutineBody : suspend (CoroutineScope) -> Unit {
    private val kind: Int
    private val vm: VmCreateViewModel?

    constructor(vm: VmCreateViewModel) {
        kind = 0
        this.vm = vm
    }

    override suspend fun invoke(scope: CoroutineScope) {
        // Any kind other than 0 does nothing.
        when (kind) {
            0 -> loadInitialState(vm!!)
        }
    }

    private suspend fun loadInitialState(vm: VmCreateViewModel) {
        // Host details are optional: any failure leaves them unset.
        val hostInfo = runCatching {
            val hostInfoCollector = vm.repository.hostInfoCollector as HostInfoCollector
            // Runs the collector task on the collector's own dispatcher; a failed cast or a thrown
            // error yields null hostInfo.
            withContext(hostInfoCollector.dispatcher, HostInfoCollectorTask(hostInfoCollector, null, 4))
        }.getOrNull()
        val deviceProfile = vm.loadDeviceProfile()
        val count = vm.loadDefaultCount()
        val limit = vm.loadDefaultLimit()
        // The update lambda may rerun on contention, so the blank-name check sees the latest
        // state: a typed name is kept, and a blank one becomes createDefaultName.
        vm.uiState.update { state ->
            var name = state.name
            if (name.isBlank()) {
                name = vm.createDefaultName()
            }
            state.copy(
                name = name,
                count = count,
                limit = limit,
                deviceProfile = deviceProfile,
                hostInfo = hostInfo,
            )
        }
    }
}
