/*
 * For kind 0, sets whether the VM's shared directories include one fixed guest path and stores
 * that flag in the UI state. Any other kind emits the pending list to the collector passed as
 * receiver.
 */
package synotix

import app.vm.setup.SharedDirectory
import app.vm2.VmFileRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
class StorageRefreshCoroutine(private val viewModel: SettingsViewModel, private val kind: Int) {
    suspend operator fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                val vmId = viewModel.vmId
                // Any exception, including a failed repository cast, gives false.
                val linked = runCatching {
                    val repository = viewModel.fileRepository as VmFileRepository
                    withContext(repository.dispatcher) { repository.querySharedDirectories(vmId) }
                        .any { it.vmPath == "/sdcard/\u672c\u673aSD\u5361" }
                }.getOrDefault(false)
                viewModel._uiState.update { s -> s.copy(hostSdCardLinked = linked) }
            }
            else -> {
                // A null pendingList emits an empty list, and the receiver must be a FlowCollector
                // or the cast throws.
                val value = viewModel.pendingList ?: emptyList()
                (receiver as FlowCollector<List<SharedDirectory>>).emit(value as List<SharedDirectory>)
            }
        }
    }
}
