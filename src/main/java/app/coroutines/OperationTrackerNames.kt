package app.coroutines

import app.vm.model.BackupState
import app.vm.model.RunningProgress

// The task center and its entries under the names kind 0 of SuspendBlock (one update of a tracked
// operation) uses: the tracker, the operation, its state flow, mapper and last reported generation.
typealias OperationTracker = TaskCenter
typealias TrackedOperation = SourceSlot

/** The lock the task center changes its entries under. */
internal val TaskCenter.lock: Any get() = entriesLock

/** Publishes the entries' states (and admits the next tasks). */
internal fun TaskCenter.publishChanges() = reconcile()

internal val SourceSlot.state get() = stateFlow

/** The generation whose failure was last reported (-1 before any). */
internal var SourceSlot.reportedGeneration: Int
    get() = index
    set(value) { index = value }

/** The mapper's update for [value]. */
internal fun ((Any?) -> Any?).map(value: Any?): Any? = this(value)

internal val TaskState.startedAt: Long? get() = startedAtMillis
internal val TaskState.finishedAt: Long? get() = finishedAtMillis
internal val TaskState.task get() = spec

/** The state after an update: its progress and value, how many values came, its times, whether it waits and whether it holds a slot. */
internal fun TaskState.copy(
    state: BackupState,
    rawValue: Any?,
    emissionCount: Int,
    hasValue: Boolean,
    startedAt: Long?,
    finishedAt: Long?,
    stale: Boolean,
    active: Boolean,
): TaskState = TaskState(
    spec, queuedAtMillis, state, rawValue, emissionCount, hasValue, generation, startedAt, finishedAt, stale, active, everAdmitted,
)

/** A running state without its detail line. */
internal fun RunningProgress.copy(detail: String?): RunningProgress = RunningProgress(stage, fraction, detail, cancellable)

/** The preference key of VM [vmId]'s float window bounds ("x,y,width"). */
@Suppress("UNCHECKED_CAST")
internal fun app.cursor.VmDataStoreRepository.floatBoundsKey(vmId: Int): androidx.datastore.preferences.core.Preferences.Key<String> =
    app.cursor.VmDataStoreRepository.floatBoundsKey(this, vmId) as androidx.datastore.preferences.core.Preferences.Key<String>

/** How many values the task's source has sent. */
internal val TaskState.emissionCount: Int get() = valueSeq

/** A transfer with a new progress (its target path and skipped flag kept, as the config updates copy it). */
internal fun app.vm.model.TransferTask.copy(state: BackupState): app.vm.model.TransferTask =
    app.vm.model.TransferTask.copy(this, null, state, 16 or 256)

/** VM [vmId]'s display config (cached or loaded from the engine). */
internal suspend fun app.vm2.VmConfigRepository.loadDisplayConfig(vmId: Int): app.vm.model.VmDisplayConfig? = loadConfig(vmId)
