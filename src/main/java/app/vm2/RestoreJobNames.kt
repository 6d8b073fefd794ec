package app.vm2

import app.belvanix.SuspendFlow
import app.vm.model.BackupState
import app.vm.model.VmDisplayConfig
import com.galtator.sdk.VMOS
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

// The names the start's job (RestoreJob) calls: the SDK it tells of the start, the VM's legacy
// display and the boot flow's collector.

/** The VMOS facade, as the start tells it of the start before the start's checks run. */
internal val VmRepository.sdk: VMOS? get() = VMOS.get()

/** Tells the SDK that [vmId] is about to start: its engine is brought up (prewarmed) without being started. */
internal fun VMOS.notifyRestoreStart(vmId: Int) = prewarmEngine(vmId)

/**
 * The start's legacy display of [vmId] (kind 0, the only kind the start uses): the VM's display
 * as its engine config holds it, at the refresh rate read for this boot.
 */
internal fun StartedAtAction(
    owner: VmRepository,
    vmId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
): suspend (Int) -> VmDisplayConfig = { refreshRate -> owner.configRepository.loadConfig(vmId).copy(refreshRate = refreshRate) }

/** The boot's states (each a long-task state) handed to a collector of those states. */
@Suppress("UNCHECKED_CAST")
internal suspend fun SuspendFlow.collect(collector: FlowCollector<BackupState>) =
    collect(collector as FlowCollector<Any?>)
