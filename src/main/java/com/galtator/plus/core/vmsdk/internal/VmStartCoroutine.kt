/*
 * Starts one VM as a flow of events. Stage 0 builds the configuration and runs the boot pre-checks
 * and the ROM version check, emitting one failure or rejection event and stopping at the first
 * problem. Only when every check passes does it build a stage-1 instance, whose events are
 * re-emitted into the same collector. Stage 1 runs the boot task on the lifecycle dispatcher and
 * wraps it in tracing callbacks that share the start and stage references.
 */
package com.galtator.plus.core.vmsdk.internal

import app.floatwindow.VmSuspendTask
import app.sync.SuspendDelegate
import app.task.EngineTask
import app.vm.model.RomBootUpgrade
import app.vm.model.VmStatusCode
import com.galtator.logger.VMOSLogger
import com.galtator.model.VmConfig
import io.sentry.hints.i_2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import obvaza.DownloadTask

/**
 * Start flow of one VM. [stateIndex] 0 validates the configuration and runs the boot
 * pre-checks; 1 runs the tracked boot itself.
 */
class VmStartCoroutine(
    @JvmField val lifecycle: VmLifecycleEngine,
    @JvmField val callback: DownloadTask,
    @JvmField val vmId: Int,
    @JvmField var config: VmConfig? = null,
    @JvmField val stateIndex: Int = 0,
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>): Unit {
        // Any stateIndex other than 0 goes straight to the boot stage, with no checks.
        if (stateIndex != 0) {
            runBoot(collector)
            return
        }
        val startFailed = VmStatusCode.START_FAILED
        // This local config shadows the field and is the one handed to the stage-1 instance; if
        // building it throws, the error is logged and reported as a START_FAILED event.
        val config = try {
            VmLifecycleEngine.buildVmConfig(lifecycle, callback, vmId)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            VMOSLogger.et("VmLifecycleEngine", "start configuration invalid vmId=%s", vmId, error)
            collector.emit(i_2.o(startFailed, arrayOf<Any>(), error.message, false, null, 56))
            return
        }
        // A non-null result is already the event to emit, and it ends the start.
        val blocked = lifecycle.precheckBoot(vmId, null)
        if (blocked != null) {
            collector.emit(blocked)
            return
        }
        val precheck = try {
            // A null result means the ROM passes; a RomBootUpgrade describes the version rejection
            // that is logged and emitted below.
            withContext(lifecycle.dispatcher, EngineTask(lifecycle, vmId, null, 11)) as RomBootUpgrade?
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            VMOSLogger.et(
                "VmLifecycleEngine",
                "ROM compatibility read failed before boot vmId=%s",
                vmId,
                error,
            )
            collector.emit(i_2.o(startFailed, arrayOf<Any>(), error.message, false, null, 56))
            return
        }
        if (precheck != null) {
            VMOSLogger.wt(
                "VmLifecycleEngine",
                "boot version rejected vmId=%s system=%s current=%s minimum=%s target=%s",
                vmId,
                precheck.system,
                precheck.currentVersion,
                precheck.minimumVersion,
                precheck.target,
            )
            collector.emit(precheck.toEvent())
            return
        }
        val next = VmStartCoroutine(lifecycle, callback, vmId, config, 1)
        collector.emitAll(SuspendDelegate { next(this) })
    }

    private suspend fun runBoot(collector: FlowCollector<Any?>): Unit {
        // Shared state between the boot task and its tracking callbacks.
        val startRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
        val stageRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
        // The boot task and RecoveryAction both receive startRef; flowOn runs the task on the
        // lifecycle dispatcher rather than the collector's context.
        val bootFlow = qb.l_2.h(VmSuspendTask(lifecycle, vmId, config, startRef, null, 1))
            .flowOn(lifecycle.dispatcher)
        val onStart = BootSnapshotContinuation(vmId, callback, lifecycle, null, stageRef)
        val onStage = VmStartWorker(vmId, callback, lifecycle, null, stageRef)
        val tracked = FlowTracing.track(
            bootFlow,
            "vm_boot",
            vmId,
            onStart,
            onStage,
            OrientationCommand(stageRef, lifecycle, vmId),
            RecoveryAction(startRef, 0),
            8,
        )
        collector.emitAll(tracked)
    }
}
