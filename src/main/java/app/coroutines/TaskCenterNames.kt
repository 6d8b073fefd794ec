package app.coroutines

import app.vm.model.BackupState
import kotlinx.coroutines.flow.MutableStateFlow

/** An entry's task state flow (held as transform, the constructor's stateFlow), as the task center reads it. */
@Suppress("UNCHECKED_CAST")
internal val SourceSlot.stateFlow: MutableStateFlow<TaskState>
    get() = transform as MutableStateFlow<TaskState>

/** An entry's update mapper (held as collector), as the task center calls it. */
internal val SourceSlot.mapper: (Any?) -> Any?
    get() = collector

/**
 * A copy of a task's state with the named fields replaced (each defaults to the current value), as
 * the task center updates an entry's state.
 */
internal fun TaskState.copy(
    queuedAtMillis: Long = this.queuedAtMillis,
    progress: BackupState = this.progress,
    value: Any? = this.value,
    valueSeq: Int = this.valueSeq,
    emitted: Boolean = this.emitted,
    generation: Int = this.generation,
    startedAtMillis: Long? = this.startedAtMillis,
    finishedAtMillis: Long? = this.finishedAtMillis,
    paused: Boolean = this.paused,
    admitted: Boolean = this.admitted,
    everAdmitted: Boolean = this.everAdmitted,
): TaskState = TaskState(
    spec, queuedAtMillis, progress, value, valueSeq, emitted, generation, startedAtMillis,
    finishedAtMillis, paused, admitted, everAdmitted,
)
