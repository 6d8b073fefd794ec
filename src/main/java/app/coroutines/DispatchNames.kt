package app.coroutines

import app.vm.model.VmState
import app.vm.overlay.TrackerPhase
import app.vm2.SolvoZaRepository
import app.vmdetail.VmDetailViewModel
import com.galtator.logger.VMOSLogger
import com.galtator.plus.core.vmsdk.internal.VmLifecycleEngine
import com.galtator.plus.core.vmsdk.internal.VmRuntimeTracker
import java.util.Collections
import java.util.WeakHashMap
import kotlinx.coroutines.flow.MutableStateFlow

// The members DispatchCoroutine's kinds read, under their names.

/** Kind 0: the task center filters the task list; a finished task shows only on the day it finished, and a non-task passes. */
typealias VmEntryFilter = TaskCenter

internal fun TaskCenter.matches(entry: Any?): Boolean = (entry as? app.vm.model.VmTask)?.let { isActiveToday(it) } ?: true

/** Kind 3: the engine's callbacks run on its runtime tracker's queue. */
internal val VmLifecycleEngine.callbackQueue: VmRuntimeTracker? get() = runtime

internal fun VmRuntimeTracker.enqueue(call: () -> Unit) = post(call)

/** The last kind: the host's highest refresh rate. */
internal suspend fun SolvoZaRepository.current(): Int = fetchMaxRefreshRate()

/** Kind 1: the detail screen's run state: the VM's status, whether it is between states, how often it came up, its last error. */
data class DetailRunState(
    val status: VmState? = null,
    val isTransitioning: Boolean = false,
    val runCount: Int = 0,
    val errorInfo: Any? = null,
    val errorDetail: String? = null,
)

/** Kind 1: the detail screen's launch under way: whether one waits to end, how many ended, and whether the last one came up. */
class LaunchSession {
    @Volatile
    var pendingLaunch = false

    @Volatile
    var endedCount = 0

    @Volatile
    var lastSucceeded: Boolean? = null

    fun finish(succeeded: Boolean) {
        lastSucceeded = succeeded
    }
}

/** The run state and launch of each detail screen, and the phase and stop count of each tracker, for as long as it lives. */
private class RunRecords(val uiState: MutableStateFlow<DetailRunState> = MutableStateFlow(DetailRunState())) {
    val session = LaunchSession()
    val phase = MutableStateFlow(TrackerPhase.IDLE)

    @Volatile
    var stopCount = 0L
}

private val runRecords: MutableMap<Any, RunRecords> = Collections.synchronizedMap(WeakHashMap())

private fun recordsOf(owner: Any): RunRecords = synchronized(runRecords) { runRecords.getOrPut(owner) { RunRecords() } }

internal val VmDetailViewModel.uiState: MutableStateFlow<DetailRunState> get() = recordsOf(this).uiState
internal val VmDetailViewModel.launchSession: LaunchSession get() = recordsOf(this).session

/** A launch ended: the VM left RUNNING after it came up. */
internal fun VmDetailViewModel.onLaunchEnded() =
    VMOSLogger.it("VmDetail", "launch ended vmId=%s launches=%s", vmId, launchSession.endedCount)

internal val VmRuntimeTracker.phase: MutableStateFlow<TrackerPhase> get() = recordsOf(this).phase
internal var VmRuntimeTracker.stopCount: Long
    get() = recordsOf(this).stopCount
    set(value) {
        recordsOf(this).stopCount = value
    }

/** The tracker follows a running VM. */
internal fun VmRuntimeTracker.start() {
    phase.value = TrackerPhase.RUNNING
}
