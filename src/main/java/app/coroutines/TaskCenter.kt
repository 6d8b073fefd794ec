/*
 * Keeps a queue of VM tasks keyed by spec id. A waiting task is admitted while its concurrency
 * group has room, and its source flow then runs in the given scope, with each update mapped to
 * progress. Every entry change happens under one lock and ends in reconcile, which admits tasks,
 * prunes finished ones and republishes the snapshot list that observeAll filters to today. Pause,
 * resume, cancel and retry cancel an entry's job and bump its generation, so callbacks from an
 * older run are ignored. Callers follow one task through submit or watchTask, which share an entry
 * while it is unfinished.
 */
package app.coroutines

import com.galtator.plus.core.data.diagnostics.VmDiagnosticsContext
import app.tasks.RepositoryCancel
import app.vm.model.ActiveState
import app.vm.model.AvailableAction
import app.vm.model.BackupState
import app.vm.model.Blocked
import app.vm.model.RetryState
import app.vm.model.RunningProgress
import app.vm.model.TaskAction
import app.vm.model.VmTask
import app.vm.model.VmTaskQueue
import app.vm.model.VmTaskSpec
import app.vm.model.VmTaskState
import app.vm.model.VmTaskType
import app.vm.model.concurrencyGroup
import app.vm.model.isTerminal
import background.DiagnosticKind
import background.Diagnostics
import com.galtator.logger.VMOSLogger
import diagnostics.DiagnosticsErrors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.launch
import java.time.Instant
import java.time.ZoneId
import java.util.concurrent.CancellationException

class TaskCenter(
    private val scope: CoroutineScope,
    private val clock: Clock,
    private val diagnostics: Diagnostics,
) {
    /**
     * Every shown call of reconcile is made while holding this lock, since reconcile reads and
     * changes tasks without locking itself.
     */
    private val lock = Any()

    /** The lock the entries change under, for the operation tracker's callers. */
    internal val entriesLock: Any get() = lock
    /**
     * A replaced entry keeps its id's place, so snapshots list tasks in the order their ids were
     * first inserted.
     */
    val tasks: LinkedHashMap<String, SourceSlot> = LinkedHashMap()
    /**
     * Written only by reconcile, as the full list of entry snapshots.
     */
    private val stateFlow = MutableStateFlow<List<VmTask>>(emptyList())

    /**
     * Each emission is filtered to tasks still active today and wrapped in a queue. The two
     * distinctUntilChanged steps drop repeats before and after wrapping, so an identical list
     * publishes nothing.
     */
    fun observeAll(): Flow<VmTaskQueue> =
        stateFlow
            .map { snapshots -> snapshots.filter { isActiveToday(it) } }
            .distinctUntilChanged()
            .map { snapshots -> VmTaskQueue(snapshots) }
            .distinctUntilChanged()

    /**
     * Queues a task (a VM's restore, a file transfer): [source] runs once the task is admitted, and
     * [transform] maps each of its updates to the task's progress. The returned flow hands on the
     * source's updates as the task center takes them in, and ends when the task is final.
     */
    fun submit(
        spec: VmTaskSpec,
        source: Flow<*>,
        repositoryCancel: RepositoryCancel?,
        transform: (Any?) -> Any?,
    ): Flow<Any?> {
        // An unfinished entry with the same id is reused, so a second submit joins the running
        // task, and its own source, cancel and transform are not used.
        val entry = getOrCreateEntry(spec, source, repositoryCancel, transform)
        // Until the first update, emitted is false and nothing is handed on. The final state's
        // value is still emitted, because transformWhile checks the predicate after the block
        // runs.
        return entry.stateFlow
            .transformWhile { state ->
                if (state.emitted) emit(state.value)
                !state.progress.isTerminal()
            }
            .distinctUntilChanged()
    }

    /** The task queue, as the settings page follows it (observeAll). */
    fun observe(): Flow<VmTaskQueue> = observeAll()

    fun watchTask(
        spec: VmTaskSpec,
        source: Flow<*>,
        repositoryCancel: RepositoryCancel,
        transform: (Any?) -> Any?,
    ): Flow<TaskState> {
        // Unlike submit, this flow keeps following the entry's StateFlow after a final state and
        // never completes on its own.
        val entry = getOrCreateEntry(spec, source, repositoryCancel) { update -> transform(update) }
        return flow { emitAll(entry.stateFlow) }
    }

    fun pauseTask(
        id: String,
    ) {
        synchronized(lock) {
            val entry = tasks[id]
            if (entry == null) {
                logTaskNotInQueue("pause", id)
                return
            }
            val state = entry.stateFlow.value
            // The snapshot's next action decides what the user may do. Pause is accepted only when
            // that action is exactly PAUSE.
            val control = state.toSnapshot().nextAction()
            if (control != AvailableAction(TaskAction.PAUSE)) {
                VMOSLogger.wt("VmTaskCenter", "task not pausable, rejected id=" + id + " control=" + control)
                return
            }
            // Cancelling the job and bumping the generation together make any update or completion
            // still in flight from the old run fail its generation check. Clearing admitted frees
            // the group's slot.
            entry.job?.cancel()
            entry.stateFlow.value =
                state.copy(generation = state.generation + 1, paused = true, admitted = false)
            // Paused entries are skipped by reconcile's startup filter, so another waiting task
            // may take the freed slot.
            reconcile()
        }
    }

    fun resumeTask(
        id: String,
    ) {
        synchronized(lock) {
            val entry = tasks[id]
            if (entry == null) {
                logTaskNotInQueue("resume", id)
                return
            }
            val state = entry.stateFlow.value
            val control = state.toSnapshot().nextAction()
            if (control != AvailableAction(TaskAction.RESUME)) {
                VMOSLogger.wt("VmTaskCenter", "task action rejected action=resume id=" + id + " control=" + control)
                return
            }
            // Resume leaves the entry waiting with paused cleared. Reconcile then admits it by
            // priority and queue time, and a new job collects the same source.
            entry.job?.cancel()
            entry.stateFlow.value =
                state.copy(generation = state.generation + 1, paused = false, admitted = false)
            reconcile()
        }
    }

    suspend fun cancelTask(
        id: String,
    ) {
        // The entry is changed under the lock, but the repository cancel is a suspend call, so it
        // runs after the lock is released.
        val cancelFromRepository = synchronized(lock) {
            val entry = tasks[id]
            if (entry == null) {
                logTaskNotInQueue("cancel", id)
                return
            }
            val state = entry.stateFlow.value
            val snapshot = state.toSnapshot()
            // Finished tasks, and tasks whose next action is Blocked, cannot be cancelled.
            if (snapshot.progress.isTerminal() || snapshot.nextAction() is Blocked) {
                VMOSLogger.wt("VmTaskCenter", "task not cancellable, rejected id=" + id + " control=" + state.toSnapshot().nextAction())
                return
            }
            entry.job?.cancel()
            // The cancelled task takes ActiveState and a finish time, as markCancelledIfIncomplete
            // also does for a run that ended without a final state.
            entry.stateFlow.value =
                state.copy(generation = state.generation + 1, progress = ActiveState, finishedAtMillis = clock.now(), paused = false, admitted = false)
            reconcile()
            // The repository is asked to cancel only if the task was ever admitted, so cancelling
            // a task that is still waiting changes only the queue. A null result returns early
            // through the elvis.
            if (state.everAdmitted) entry.sink as (suspend () -> Unit)? else null
        } ?: return
        // The caller's own cancellation is rethrown. Any other failure is only logged, since the
        // entry has already been updated.
        try {
            cancelFromRepository()
        } catch (ce: CancellationException) {
            throw ce
        } catch (throwable: Throwable) {
            VMOSLogger.et("VmTaskCenter", "task removed from queue but repository cancel failed id=%s", id, throwable)
        }
    }

    fun retryTask(
        id: String,
    ) {
        synchronized(lock) {
            val entry = tasks[id]
            if (entry == null) {
                logTaskNotInQueue("retry", id)
                return
            }
            val state = entry.stateFlow.value
            val control = state.toSnapshot().nextAction()
            if (control != AvailableAction(TaskAction.RETRY)) {
                VMOSLogger.wt("VmTaskCenter", "task action rejected action=retry id=" + id + " control=" + control)
                return
            }
            entry.job?.cancel()
            // Retry clears the last value, the emitted flag and the times, then requeues with a
            // new queue time. It therefore sorts behind tasks of the same priority that are
            // already waiting, and submit's flow again waits for a first update.
            entry.stateFlow.value =
                state.copy(generation = state.generation + 1, progress = RetryState, value = null, finishedAtMillis = null, startedAtMillis = null, queuedAtMillis = clock.now(), paused = false, admitted = false, emitted = false)
            reconcile()
        }
    }

    /**
     * Counts admitted tasks per concurrency group and admits waiting tasks while their group has
     * room, launching a job for each. It then prunes finished tasks from earlier days and beyond
     * the cap, and publishes the snapshot list.
     */
    fun reconcile() {
        val states = tasks.values.map { it.stateFlow.value }
        val runningTypes = states
            .filter { it.admitted }
            .map { state -> state.spec.concurrencyGroup() }
        val runningCounts =
            runningTypes.groupingBy { it }.eachCount().toMutableMap()
        // Waiting means not admitted, not paused and not finished. The sort is ascending, so a
        // lower priority order starts first, and ties go to the earlier queue time.
        val startups = tasks.values
            .filter { entry ->
                val s = entry.stateFlow.value
                !s.admitted && !s.paused && !s.progress.isTerminal()
            }
            .sortedWith(compareBy({ it.stateFlow.value.spec.priority.order }, { it.stateFlow.value.queuedAtMillis }))
        // Admit waiting tasks while their group is below its concurrency limit.
        val launches = buildList {
            // Example: if a group has maxConcurrent 2 and one task already admitted, only the
            // first of three waiting tasks in that group starts. A full group does not stop later
            // tasks in other groups.
            startups.forEach { entry ->
                val type = entry.stateFlow.value.spec.concurrencyGroup()
                val current = runningCounts[type] ?: 0
                if (current < type.maxConcurrent) {
                    runningCounts[type] = current + 1
                    add(entry)
                }
            }
        }
        launches.forEach { entry ->
            val state = entry.stateFlow.value.copy(admitted = true, everAdmitted = true)
            entry.stateFlow.value = state
            // The run's generation is captured so every callback can tell whether the entry was
            // paused, resumed, cancelled or retried since launch.
            val generation = state.generation
            entry.job = scope.launch {
                entry.source.onEach { update ->
                    val failed = synchronized(lock) {
                        val current = entry.stateFlow.value
                        if (current.generation == generation) {
                            // The mapper turns the update into the task's progress. As the
                            // operation tracker does, the start time is set by the first running
                            // state, and a final state sets the finish time and frees the
                            // group's slot; reconcile then publishes it and admits the next task.
                            val progress = entry.mapper(update) as BackupState
                            val terminal = progress.isTerminal()
                            val now = clock.now()
                            entry.stateFlow.value = current.copy(
                                progress = progress,
                                value = update,
                                emitted = true,
                                startedAtMillis = current.startedAtMillis ?: if (progress is RunningProgress) now else null,
                                finishedAtMillis = if (terminal) now else null,
                                admitted = !terminal,
                            )
                            reconcile()
                            // Any progress that is also a VmTaskState is passed to reportFailure
                            // after the lock is released. Updates from an older generation yield
                            // null and change nothing.
                            progress as? VmTaskState
                        } else {
                            null
                        }
                    }
                    // A failed task is reported once its state is in, outside the lock, as the
                    // operation tracker reports its failures.
                    if (failed != null) reportFailure(entry.stateFlow.value.spec, failed, null)
                }.catch { error ->
                    // A failing source, or an update the mapper turns into no progress state, ends
                    // the task in a failed state that frees its slot, reported with its error.
                    val failed = DiagnosticsErrors.classify(error)
                    val spec = synchronized(lock) {
                        val current = entry.stateFlow.value
                        // The failure is stored only if this run is still current and not already
                        // final, so an error after a pause or cancel is neither recorded nor
                        // reported.
                        if (current.generation == generation && !current.progress.isTerminal()) {
                            entry.stateFlow.value = current.copy(progress = failed, finishedAtMillis = clock.now(), admitted = false)
                            reconcile()
                            current.spec
                        } else {
                            null
                        }
                    }
                    if (spec != null) reportFailure(spec, failed, error)
                }.collect()
                // Runs after source completes, normally or with its failure taken in above. It closes the task if no terminal
                // state arrived.
                markCancelledIfIncomplete(this@TaskCenter, entry, generation)
            }
        }
        // Finished tasks whose finish day is not today are dropped. Unfinished tasks, and finished
        // ones with no finish time, are kept.
        tasks.entries
            .filterNot { isActiveToday(it.value.stateFlow.value.toSnapshot()) }
            .map { it.key }
            .forEach { tasks.remove(it) }
        // Keep only the most recent finished tasks.
        val completed = tasks.values.filter { it.stateFlow.value.progress.isTerminal() }
        // Example: with 53 finished tasks, the three with the earliest finish time are removed,
        // using queue time where no finish time is set and id to break ties.
        if (completed.size > MAX_FINISHED_TASKS) {
            completed
                .sortedWith(compareBy({ it.stateFlow.value.finishedAtMillis ?: it.stateFlow.value.queuedAtMillis }, { it.stateFlow.value.spec.id }))
                .take(completed.size - MAX_FINISHED_TASKS)
                .forEach { tasks.remove(it.stateFlow.value.spec.id) }
        }
        // Publishing last means observers see the pruned list together with every admission made
        // in this pass.
        stateFlow.value = tasks.values.map { it.stateFlow.value.toSnapshot() }
    }

    fun getOrCreateEntry(
        spec: VmTaskSpec,
        source: Flow<*>,
        sink: (suspend () -> Unit)?,
        mapper: (Any?) -> Any?,
    ): SourceSlot {
        synchronized(lock) {
            tasks[spec.id]?.let { entry ->
                if (!entry.stateFlow.value.progress.isTerminal()) return entry
            }
            // The new task is queued at the current time in RetryState, the same state retryTask
            // sets.
            val stateFlow = MutableStateFlow(
                TaskState(
                    spec,
                    clock.now(),
                    RetryState,
                    null,
                    0,
                    false,
                    0,
                    null,
                    null,
                    false,
                    false,
                    false,
                ),
            )
            val entry = SourceSlot(source, mapper, stateFlow, sink)
            tasks[spec.id] = entry
            // Reconcile may admit and launch the task before the caller starts collecting. Callers
            // still see its latest state, because they read a StateFlow.
            reconcile()
            return entry
        }
    }

    fun reportFailure(
        spec: VmTaskSpec,
        state: VmTaskState,
        error: Throwable?,
    ) {
        val vmId = spec.target.vmId
        // This when is an expression with no else, so adding a VmTaskType will not compile until
        // that type is given a diagnostic kind.
        val kind = when (spec.type) {
            VmTaskType.APP_INSTALL -> DiagnosticKind.TASK_APP_INSTALL
            VmTaskType.FILE_TRANSFER -> DiagnosticKind.TASK_FILE_TRANSFER
            VmTaskType.BACKUP -> DiagnosticKind.TASK_BACKUP
            VmTaskType.RESTORE -> DiagnosticKind.TASK_RESTORE
        }
        diagnostics.reportFailure(vmId, kind, state, error, VmDiagnosticsContext(255))
    }

    /** Finished tasks stay visible only on the day they finished. */
    fun isActiveToday(task: VmTask): Boolean {
        if (!task.progress.isTerminal()) return true
        val millis = task.finishedAtMillis ?: return true
        val zoneId = ZoneId.systemDefault()
        return Instant.ofEpochMilli(millis).atZone(zoneId).toLocalDate() ==
                Instant.ofEpochMilli(clock.now()).atZone(zoneId).toLocalDate()
    }

    internal companion object {

        private const val MAX_FINISHED_TASKS = 50

        /**
         * If the entry has moved to another generation, or already holds a final state, this does
         * nothing, so a paused or retried run that completes leaves the newer state alone.
         */
        fun markCancelledIfIncomplete(taskCenter: TaskCenter, entry: SourceSlot, generation: Int) {
            synchronized(taskCenter.lock) {
                val state = entry.stateFlow.value
                if (state.generation != generation || state.progress.isTerminal()) return
                VMOSLogger.wt(
                    "VmTaskCenter",
                    "upstream completed without terminal state, marked cancelled id=" + state.spec.id + " last=" + state.progress
                )
                entry.stateFlow.value = state.copy(
                    progress = ActiveState,
                    finishedAtMillis = taskCenter.clock.now(),
                    paused = false,
                    admitted = false
                )
                taskCenter.reconcile()
            }
        }

        /**
         * Unlike the instance watchTask, this stops after the first terminal state and passes
         * updates through unmapped. With a null sink, cancelTask asks no repository to cancel.
         */
        fun watchTask(taskCenter: TaskCenter, spec: VmTaskSpec, source: Flow<*>): Flow<TaskState> {
            val stateFlow = taskCenter.getOrCreateEntry(spec, source, null) { it }.stateFlow
            // Follow the task until it reaches a terminal state.
            return stateFlow.transformWhile { state ->
                emit(state)
                !state.progress.isTerminal()
            }.distinctUntilChanged()
        }

        /** A task queued on [taskCenter] with its [source] (the apps screen's host app import), followed as watchTask does. */
        @JvmStatic
        fun observe(taskCenter: TaskCenter, spec: VmTaskSpec, source: Flow<*>): Flow<TaskState> = watchTask(taskCenter, spec, source)

        fun logTaskNotInQueue(action: String, id: String) {
            VMOSLogger.wt("VmTaskCenter", "task not in queue action=" + action + " id=" + id)
        }
    }
}
