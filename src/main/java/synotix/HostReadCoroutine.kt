/*
 * Reads one host value or the delete target, chosen by kind, and writes it into the view model's
 * UI state flow: 0 reads the host display, 1 the cutout in pixels, 2 the maximum refresh rate, and
 * any other value the VM's delete target. Every read rethrows cancellation. Other exceptions are
 * logged and replaced by a fallback: null, 0 or 60. The delete branch updates the state twice,
 * first the target with no freed bytes, then the freed bytes.
 */
package synotix

import com.galtator.logger.VMOSLogger
import com.galtator.plus.core.vmsdk.internal.HostMonitor
import com.galtator.plus.core.vmsdk.internal.readCutoutPx
import app.belvizo.SingleVmFreedBytes
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/** Reads host display values or the delete target into the UI state; [kind] picks which. */
@Suppress("UNCHECKED_CAST")
class HostReadCoroutine(private val viewModel: SettingsViewModel, private val kind: Int) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                val screen = try { viewModel.screenRepository.loadHostDisplay() }
                catch (e: CancellationException) { throw e }
                catch (e: Exception) { VMOSLogger.wt("SynoTix", "host screen read failed vmId=%s", viewModel.vmId, e); null }
                viewModel._uiState.update { s -> s.copy(screen = screen) }
            }
            1 -> {
                val hostCutoutPx = try {
                    val monitor = viewModel.screenRepository.hostMonitor as HostMonitor
                    // The cutout read runs on the monitor's own dispatcher, and a failed cast or
                    // read falls back to 0.
                    withContext(monitor.dispatcher) { monitor.readCutoutPx() }
                }
                catch (e: CancellationException) { throw e }
                catch (e: Exception) { VMOSLogger.wt("SynoTix", "host cutout read failed vmId=%s", viewModel.vmId, e); 0 }
                viewModel._uiState.update { s -> s.copy(hostCutoutPx = hostCutoutPx) }
            }
            2 -> {
                // A failed read falls back to 60, so the UI still gets a refresh rate.
                val hostCapMax = try { viewModel.screenRepository.fetchMaxRefreshRate() }
                catch (e: CancellationException) { throw e }
                catch (e: Exception) { VMOSLogger.wt("SynoTix", "host max refresh rate read failed vmId=%s", viewModel.vmId, e); 60 }
                viewModel._uiState.update { s -> s.copy(hostMaxRefreshRate = hostCapMax) }
            }
            else -> {
                // A failed instance read becomes null, and orEmpty then gives the target an empty
                // name.
                val instance = try { viewModel.vmRepository.getVmInstance(viewModel.vmId).first() }
                catch (e: CancellationException) { throw e }
                catch (e: Exception) { VMOSLogger.wt("SynoTix", "instance read for delete failed vmId=%s", viewModel.vmId, e); null }
                // The target is published before storage usage is read, so the UI can show it
                // while freedBytes is still null.
                val deleteTarget = SingleVmFreedBytes(viewModel.vmId, instance?.name.orEmpty(), null)
                viewModel._uiState.update { s -> s.copy(deleteTarget = deleteTarget) }
                // This call is outside any try, so its exceptions leave the first update in place
                // and propagate.
                val freed = viewModel.vmRepository.getStorageUsage(viewModel.vmId)
                // The null check keeps this update from bringing back a target that was cleared
                // after the first update.
                viewModel._uiState.update { s ->
                    val current = s.deleteTarget
                    if (current != null) s.copy(deleteTarget = current.copy(freedBytes = freed)) else s
                }
            }
        }
    }
}
