package galronix.ui

import app.vm.model.BackupState
import app.vm.model.VmCapabilities
import app.vm.setup.InstallStage
import app.vm2.VmRepository
import background.Diagnostics
import com.galtator.plus.core.data.diagnostics.VmDiagnosticsContext
import kotlinx.coroutines.channels.ProducerScope

// The names InstallStatusCollector calls the VM repository's boot steps by.

/** [VmRepository.clearPendingCapabilities] in its static form. */
internal suspend fun VmRepository.Companion.clearPendingCapabilities(repository: VmRepository, vmId: Int, capabilities: VmCapabilities) =
    repository.clearPendingCapabilities(vmId, capabilities)

/** [VmRepository.emitBootState] in its static form. */
internal suspend fun VmRepository.Companion.emitBootState(
    repository: VmRepository,
    channel: ProducerScope<*>,
    stage: InstallStage,
    state: BackupState,
    vmId: Int,
) = repository.emitBootState(channel, stage, state, vmId)

/** The diagnostics service the repository records VMs' contexts in. */
internal val VmRepository.diagnosticsStore: Diagnostics get() = diagnostics

/** The context to record: a context is an immutable value, so the one held is recorded as it is. */
internal fun VmDiagnosticsContext.createContext(): VmDiagnosticsContext = this
