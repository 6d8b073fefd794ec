/*
 * Converts install progress states into side effects and downstream emissions for three different
 * callers. The generic fields target, holder, sink and items hold a different object for each
 * kind, and each branch casts them to the type it expects. A constructor call with the wrong types
 * therefore fails with ClassCastException only when a state arrives. Flow collection enters
 * through emit, which handles kind 0 and passes every other kind to emitState. All shared state
 * lives in objects the caller owns and passes in: Ref holders, a producer scope or a repository.
 */
package galronix.ui

import app.vm.model.BackupIdle
import app.vm.model.BackupState
import app.vm.model.Failed
import app.vm.model.RawValue
import app.vm.model.RunningProgress
import app.vm.model.VmCapabilities
import app.vm.setup.InstallStage
import app.vm2.EnabledFlag
import app.vm2.EngineTask
import app.vm2.VmRepository
import background.AddressUtil
import background.VmStateHolder
import com.galtator.plus.core.data.diagnostics.VmDiagnosticsContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector shared by three install steps, picked by [kind]:
 * 0 tracks the state of one APK in a batch and reports "n/total" progress,
 * 1 resets the VM's start info on [BackupIdle] before passing the state on,
 * any other value records diagnostics and reports the install stage of the VM.
 */
@Suppress("UNCHECKED_CAST")
class InstallStatusCollector(
    val target: Any,
    val index: Int,
    val holder: Any?,
    val sink: Any?,
    val items: Any?,
    val kind: Int,
) : FlowCollector<BackupState>, InstallStatusProcessor, app.vm2.InstallStatusCollector {

    /**
     * Maps the batch arguments into the kind-0 slots: latestState becomes target, firstFailure
     * becomes holder, producer becomes sink, and apkPaths becomes items.
     */
    constructor(
        latestState: Ref.ObjectRef<BackupState?>,
        firstFailure: Ref.ObjectRef<BackupState?>,
        producer: ProducerScope<BackupState>,
        index: Int,
        apkPaths: List<*>,
    ) : this(latestState, index, firstFailure, producer, apkPaths, 0)

    /** [emit] and [emitState] under the names their frames re-enter them by. */
    override suspend fun collect(value: BackupState) = emit(value)
    override suspend fun process(state: BackupState) = emitState(state)

    override suspend fun emit(value: BackupState) {
        when (kind) {
            0 -> {
                (target as Ref.ObjectRef<BackupState?>).element = value
                // latestState is overwritten by every state, but only the first Failed is kept.
                // Later failures leave firstFailure unchanged.
                if (value is Failed) {
                    val firstFailure = holder as Ref.ObjectRef<BackupState?>
                    if (firstFailure.element == null) {
                        firstFailure.element = value
                    }
                }
                // Only RunningProgress values are sent downstream. Failed and other states are
                // recorded in the refs but not forwarded.
                if (value is RunningProgress) {
                    // index is zero-based, so the second of three paths (index 1) is labelled
                    // "2/3". send suspends while the producer's channel cannot accept it.
                    val progress = "${index + 1}/${(items as List<*>).size}"
                    (sink as ProducerScope<BackupState>).send(value.copy(stage = RawValue(progress)))
                }
            }
            else -> emitState(value)
        }
    }

    suspend fun emitState(state: BackupState) {
        when (kind) {
            1 -> {
                if (state is BackupIdle) {
                    val repository = target as VmRepository
                    // Both reads are keyed by the VM index and differ only in setting name and in
                    // the EngineTask variant passed.
                    repository.readSettingOrDefault(index, "startedAt", Unit, null, EngineTask(repository, index, null, 1))
                    repository.readSettingOrDefault(index, "lastError", Unit, null, EngineTask(repository, index, null, 2))
                    // Pending capabilities are cleared only when the flag is disabled. Whatever
                    // the flag says, the state is then emitted downstream, whether or not it is
                    // BackupIdle.
                    if (!(holder as EnabledFlag).enabled) {
                        VmRepository.clearPendingCapabilities(repository, index, sink as VmCapabilities)
                    }
                }
                (items as FlowCollector<BackupState>).emit(state)
            }
            else -> {
                // The diagnostics context is recorded before the boot state for the same idle
                // value is emitted.
                if (state is BackupIdle) {
                    val repository = target as VmRepository
                    val context: VmDiagnosticsContext = (holder as VmStateHolder).diagnostics.createContext()
                    AddressUtil.record(repository.diagnosticsStore, index, context)
                }
                val repository = target as VmRepository
                // Every state is emitted with the INSTALLING stage, not only idle or failed ones.
                VmRepository.emitBootState(
                    repository,
                    sink as ProducerScope<BackupState>,
                    InstallStage.INSTALLING,
                    state,
                    index,
                )
                // The flag is set true on BackupIdle and false on Failed. Any other state leaves
                // it as it was.
                val started = items as Ref.BooleanRef
                if (state is BackupIdle) {
                    started.element = true
                }
                if (state is Failed) {
                    started.element = false
                }
            }
        }
    }
}
