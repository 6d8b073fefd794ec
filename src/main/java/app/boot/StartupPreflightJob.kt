/*
 * Decides whether a VM may boot and writes that verdict into the view model's state flow. It
 * snapshots the instance list, looks up a start blocker on the repository's IO context, reads
 * device resources, and then reads the multi-run warning setting. After each suspending step it
 * compares its generation with requestCounter and returns silently once a newer start has begun,
 * so only the latest request writes state. Checks run in a fixed order: already running, blocker,
 * critical storage, restart, low resources, heat warning, otherwise Ready.
 */
package app.boot

import app.vm.model.VmState
import com.galtator.logger.VMOSLogger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class StartupPreflightJob(
    private val viewModel: StartupPreflightViewModel,
    private val generation: Long,
    private val request: StartupPreflightRequest,
    private val restart: Boolean
) {

    suspend operator fun invoke() {
        val repository = viewModel.repository
        val state = viewModel._state
        try {
            val instances = repository.instanceDao.observeAll().first()
            // Each generation check after a suspension drops a result that a newer start call has
            // made stale.
            if (generation != viewModel.requestCounter) {
                return
            }

            val vm = instances.firstOrNull { it.id == request.vmId }
            // Because && binds tighter than ||, this reads as (no restart and no pending action,
            // or an enter target) and the VM exists and is not stopped; such a VM skips every
            // later check.
            if ((!request.restart && request.pendingAction == null || request.enter != null) &&
                vm != null && !vm.status.isStopped()
            ) {
                state.value = Ready(request)
                return
            }

            val vmId = request.vmId
            // No blocker lookup is made for an id of zero or below or for an uninstalled VM.
            val blocker = if (vmId <= 0 || vm?.status == VmState.NOT_INSTALLED) {
                null
            } else {
                withContext(repository.ioContext) { repository.findStartBlocker(vmId) }
            }
            if (generation != viewModel.requestCounter) {
                return
            }
            if (blocker != null) {
                state.value = RomUpgradeRequired(request, blocker)
                return
            }

            val resources = viewModel.readResources(request.vmId)
            if (generation != viewModel.requestCounter) {
                return
            }

            val running = instances.count { it.status == VmState.RUNNING }
            val active = instances.count { it.status == VmState.RUNNING || it.status == VmState.STARTING }
            val memoryBytes = resources.memoryBytes
            val storageBytes = resources.storageBytes
            // Thresholds are 1 GiB for low memory, 2 GiB for low storage and 1 GiB for critical
            // storage, and null readings never count. Example: 1.5 GiB of free storage is low but
            // not critical, which gives ResourcesLow unless restart is set.
            val memoryLow = memoryBytes != null && memoryBytes < 1_073_741_824L
            val storageLow = storageBytes != null && storageBytes >= 0L && storageBytes < 2_147_483_648L
            val storageCritical = storageBytes != null && storageBytes >= 0L && storageBytes < 1_073_741_824L
            VMOSLogger.it(
                "StartupPreflight",
                "boot resources checked vmId=%s memory=%s storage=%s running=%s active=%s memoryLow=%s storageLow=%s",
                request.vmId,
                resources.memoryBytes,
                resources.storageBytes,
                running,
                active,
                memoryLow,
                storageLow,
            )
            // Critical storage is checked before restart, so a restart cannot get past it.
            if (storageCritical) {
                state.value = StorageBlocked(requireNotNull(storageBytes))
                return
            }

            if (restart) {
                state.value = Ready(request)
                return
            }

            if (memoryLow || storageLow) {
                state.value = ResourcesLow(resources.memoryBytes, storageBytes)
                return
            }

            val warningSuppressed = viewModel.preferences.settings.multiRunWarningSuppressed.first()
            if (generation != viewModel.requestCounter) {
                return
            }
            state.value = if (running >= 2 && !warningSuppressed) {
                HeatWarning(running)
            } else {
                Ready(request)
            }
        } catch (cancellation: CancellationException) {
            // Cancellation is rethrown so that a cancelled job is not reported as PreflightFailed.
            throw cancellation
        } catch (error: Throwable) {
            if (generation == viewModel.requestCounter) {
                VMOSLogger.et("StartupPreflight", "boot preflight check failed vmId=%s", request.vmId, error)
                state.value = PreflightFailed
            }
        }
    }
}
