/*
 * Routes every value a flow hands it through one of several collecting steps chosen by kind, using
 * target, index and extra as that step's inputs. Kinds 0 to 10 each have their own branch, and any
 * other kind falls to the last branch. Some branches write shared state: an operation tracker
 * guarded by its lock, a list view model's UI state, a terminal-state holder or a task list. The
 * other branches transform the value or load data by index and emit the result to the collector
 * held in target. Because every field is cast inside its branch, the constructor arguments must
 * match the kind.
 */
package app.coroutines

import androidx.datastore.preferences.core.Preferences
import device.profile.DeviceInfo
import app.events.IndexedProgress
import app.prefs.VmPreferences
import app.settings.SettingsStore
import app.ui.ShowMessage
import app.util.isTerminal
import app.vm.model.Cancelled
import app.vm.model.Failed
import app.vm.model.Idle
import app.vm.model.InProgress
import app.vm.model.OperationState
import app.vm.model.Succeeded
import app.vm.model.TransferTask
import app.vm.model.VmDisplayConfig
import app.vm.model.VmFloatBounds
import app.vm2.EngineController
import app.vm2.VmConfigRepository
import app.vm2.VmDeviceInfoProvider
import app.vm2.PluginManager2
import app.vm2.VmStatusRepository
import app.vmlist.VmListViewModel
import com.galtator.logger.VMOSLogger
import com.galtator.plus.core.vmsdk.internal.VmRuntime
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Flow collector shared by several collecting blocks; [kind] selects which one runs.
 */
class SuspendBlock : FlowCollector<Any?> {
    /**
     * Picks the emit branch: 0 to 10 each have one, and any other value runs the last branch.
     */
    @JvmField
    val kind: Int

    /**
     * Cast per kind: a tracker, view model, state holder or task list for kinds 0, 4, 5 and 9, and
     * otherwise the downstream collector.
     */
    @JvmField
    val target: Any?

    @JvmField
    val index: Int

    /**
     * Cast per kind to the dependency that branch needs; in kinds 5 and 9 it is the downstream
     * collector instead.
     */
    @JvmField
    val extra: Any?

    constructor(target: Any?, index: Int, extra: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.index = index
        this.extra = extra
    }

    /**
     * Sets the same four fields as the first constructor, with index and extra in swapped
     * positions, so callers must follow the order of the overload they call.
     */
    constructor(target: Any?, extra: Any?, index: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.extra = extra
        this.index = index
    }

    /** [emit] under the names its frames re-enter it by. */
    suspend fun invokeSuspend(value: Any?) = emit(value)
    /**
     * Like invokeSuspend, passes the value straight to emit.
     */
    suspend fun m(value: Any?) = emit(value)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // A field that does not match the kind fails with ClassCastException at its cast.
        when (kind) {
            0 -> {
                val tracker = target as OperationTracker
                val operation = extra as TrackedOperation
                val generation = index
                // Decides on a failure report under the lock but returns it, so reportFailure runs
                // only after the lock is released.
                val pendingFailure = synchronized(tracker.lock) {
                    val snapshot = operation.state.value
                    // a newer generation has taken over this operation
                    if (snapshot.generation != generation) return
                    val state = operation.mapper.map(value) as OperationState
                    val now = System.currentTimeMillis()
                    // The first start time is kept; it is set to now only when none exists and the
                    // state is InProgress, so a first Idle leaves it null.
                    val startedAt = snapshot.startedAt ?: if (state is InProgress) now else null
                    // A later non-terminal state clears any earlier finish time.
                    val finishedAt = if (isTerminal(state)) now else null
                    val terminal = isTerminal(state)
                    operation.state.value = snapshot.copy(
                        state = state,
                        rawValue = value,
                        emissionCount = snapshot.emissionCount + 1,
                        hasValue = true,
                        startedAt = startedAt,
                        finishedAt = finishedAt,
                        stale = false,
                        active = !terminal,
                    )
                    // Listeners are notified while the lock is still held.
                    tracker.publishChanges()
                    val failed = state as? Failed
                    // a failure is reported only once per generation
                    if (failed != null && operation.reportedGeneration != generation) {
                        operation.reportedGeneration = generation
                        Pair(snapshot.task, failed)
                    } else {
                        null
                    }
                }
                if (pendingFailure != null) {
                    tracker.reportFailure(pendingFailure.first, pendingFailure.second, null)
                }
            }
            1 -> {
                val collector = target as FlowCollector<Any?>
                val prefs = value as Preferences
                val store = extra as SettingsStore
                // The resolved value is looked up with this instance's index.
                val resolved = store.resolve(prefs, index)
                collector.emit(resolved.defaults + resolved.overrides)
            }
            2 -> {
                val collector = target as FlowCollector<Any?>
                val raw = (value as Preferences)[extra as Preferences.Key<String>]
                // A missing key becomes an empty string, so no indices and false; "1,4,x" gives
                // [1, 4], so index 4 emits true, while " 4" is dropped because toIntOrNull does
                // not trim.
                val indices = (raw ?: "").split(',').mapNotNull { it.toIntOrNull() }
                collector.emit(indices.contains(index))
            }
            3 -> {
                val keys = extra as VmPreferences
                val collector = target as FlowCollector<Any?>
                val raw = (value as Preferences)[keys.floatBoundsKey(index)]
                var bounds: VmFloatBounds? = null
                if (raw != null) {
                    // Expects exactly three comma-separated integers: "10, 20, 300" gives bounds
                    // (10, 20, 300), "10,20,0" gives null without a log, "10,20" logs and gives
                    // null.
                    val parts = raw.split(',').map { it.trim().toIntOrNull() }
                    if (parts.size != 3 || parts.any { it == null }) {
                        VMOSLogger.wt("VmPreferences", "float bounds unreadable, using defaults")
                    } else {
                        val values = parts.map { checkNotNull(it) }
                        if (values[2] > 0) {
                            bounds = VmFloatBounds(values[0], values[1], values[2])
                        }
                    }
                }
                collector.emit(bounds)
            }
            4 -> {
                val state = value as OperationState
                val viewModel = target as VmListViewModel
                val label = extra as String?
                viewModel.uiState.update { current ->
                    val states = current.operationStates + (index to state)
                    // A null label keeps the label already stored for this index.
                    val labels = if (label != null) {
                        current.operationLabels + (index to label)
                    } else {
                        current.operationLabels
                    }
                    current.copy(operationStates = states, operationLabels = labels)
                }
                // Each Failed emission sends its own message, after the state update.
                if (state is Failed) {
                    viewModel.sendEvent(ShowMessage(state.message))
                }
            }
            5 -> {
                val state = value as OperationState
                val terminal = target as Ref.ObjectRef<OperationState?>
                // Any emission after a Succeeded or Failed state is treated as an error.
                if (terminal.element != null) {
                    throw IllegalStateException("restore engine emitted after its terminal state")
                }
                when (state) {
                    is InProgress -> (extra as FlowCollector<Any?>).emit(IndexedProgress(index, state.copy(detail = null)))
                    is Succeeded, is Failed -> terminal.element = state
                    // Idle is ignored and nothing is emitted.
                    Idle -> Unit
                    Cancelled -> throw IllegalStateException("new-instance restore was cancelled by the engine")
                }
            }
            6 -> {
                val collector = target as FlowCollector<Any?>
                // CancellationException is rethrown so cancellation still stops the coroutine,
                // while other exceptions are emitted as a failed Result instead of ending the
                // flow.
                val result = try {
                    val sdk = (extra as VmStatusRepository).sdk
                    Result.success(withContext(sdk.dispatcher) { sdk.queryVmStatus(index) })
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Result.failure(e)
                }
                collector.emit(result)
            }
            7 -> {
                val collector = target as FlowCollector<Any?>
                val config = (extra as VmConfigRepository).loadDisplayConfig(index)
                // Falls back to VmDisplayConfig.DEFAULT when no config is stored for this index.
                collector.emit(config ?: VmDisplayConfig.DEFAULT)
            }
            8 -> {
                val collector = target as FlowCollector<Any?>
                // A non-null emitted value is passed on as is; only null triggers a load by index.
                val info = value as DeviceInfo? ?: (extra as VmDeviceInfoProvider).loadDeviceInfo(index)
                collector.emit(info)
            }
            9 -> {
                val state = value as OperationState
                val tasks = target as MutableList<TransferTask>
                // Replaces the task at index, which must be in range, then emits a copy so later
                // changes to the list do not reach the values already emitted.
                tasks[index] = tasks[index].copy(state = state)
                (extra as FlowCollector<Any?>).emit(tasks.toList())
            }
            10 -> {
                val collector = target as FlowCollector<Any?>
                val runtime = (extra as PluginManager2).runtime
                // The screen state is read on the runtime's dispatcher.
                collector.emit(withContext(runtime.dispatcher) { VmRuntime.screenState(index) })
            }
            else -> {
                val collector = target as FlowCollector<Any?>
                val config = value as VmDisplayConfig
                val controller = extra as EngineController
                collector.emit(controller.applyDisplayConfig(index, config))
            }
        }
    }
}
