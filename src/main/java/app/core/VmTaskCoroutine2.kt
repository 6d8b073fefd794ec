/*
 * Runs one of eight per-VM suspend tasks against the object passed as target, with kind choosing
 * which: scrolling a list to an item, binding a screen model, locked session work, VM shutdown,
 * first-boot startup, screenshot capture and save, or collecting boot status. Each branch is a
 * small state machine on label. In state 0 it casts target, sets label to 1 and starts a
 * suspending call with this object as its continuation, returning COROUTINE_SUSPENDED if that call
 * suspends. When resumed in state 1, most branches only rethrow a failure or return the resumed
 * value. Callers start a run through invoke, which goes through create so each run has a fresh
 * label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import android.graphics.Bitmap
import android.os.Build
import app.plugin.BootResultCollector
import app.boot.BootStatusSource
import app.bootflow.FirstBootStart
import app.gartemex.TaskDispatcher
import background.VmTask
import app.operation.OperationRunner
import app.vm2.LegacyScreenshotTarget
import app.vm2.ScreenshotStorage
import app.vm2.StepMapper
import app.vm2.StringMapper
import app.sdk.VmRepository
import app.sync.SuspendDelegate
import app.vmcreate.FirstBootFlow
import app.vmcreate.VmCreateViewModel
import app.gallarel.NavigationUi
import androidx.compose.foundation.lazy.LazyListState as ListState
import app.solvoza.ConfigErrorType
import app.solvoza.SolvoZaSurfaceBinder
import app.solvoza.dispatcher
import app.dortario.ScopeBlock
import com.galtator.logger.VMOSLogger
import app.vm.model.BootSuccess
import app.vm.model.OperationError
import app.vm.model.OperationResult
import app.vm.model.VmStatusCode
import com.galtator.plus.core.vmsdk.internal.OrientationCommand
import com.galtator.plus.core.vmsdk.internal.ScreenCaptureTask
import com.galtator.plus.core.vmsdk.internal.VmLifecycleCoroutine
import com.galtator.plus.core.vmsdk.internal.VmLifecycleEngine
import com.galtator.plus.feature.solvoza.SolvoZaActivity
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import coroutines.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body shared by several per-VM tasks; [kind] selects which task runs for [vmId].
 */
@Suppress("UNCHECKED_CAST")
class VmTaskCoroutine2(
    val target: Any?,
    val vmId: Int,
    continuation: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Resume state: 0 before the first suspending call, 1 after it; any other value makes
     * invokeSuspend throw IllegalStateException.
     */
    var label: Int = 0

    /**
     * Shortcut for the shutdown task: engine becomes target and kind is fixed at 3, so
     * invokeSuspend takes the "vm_shutdown" OperationRunner branch.
     */
    constructor(vmId: Int, engine: VmLifecycleEngine, continuation: Continuation<Any?>?) :
        this(engine, vmId, continuation, 3)

    /**
     * Makes a new instance with the same target, vmId and kind but the new completion, so its
     * label starts at 0 whatever state this one is in; the value argument is not kept.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return VmTaskCoroutine2(target, vmId, completion as Continuation<Any?>, kind) as Continuation<Unit>
    }

    /**
     * Launch path: builds the fresh copy and starts it with a success Unit result, so the
     * getOrThrow in state 0 passes; returns COROUTINE_SUSPENDED or the branch's final value.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (create(scope, completion) as VmTaskCoroutine2).invokeSuspend(Result.success(Unit))

    /**
     * Dispatches first on kind, then on label. Kinds 0, 2, 4, 5 and the default branch finish with
     * Unit, kinds 1 and 3 return what their suspending call produced, and kind 6 returns an
     * OperationResult.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val value: Unit = Unit
        val id = vmId
        val flag = 1
        when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        // Rethrows a failure handed in at start; on the invoke path this is the
                        // success Unit.
                        result.getOrThrow()
                        val stateHolder = target as androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState
                        // label must change before the call starts, because a call that suspends
                        // later resumes this same object, which must then enter state 1.
                        label = flag
                        // Scrolls to item vmId without animation; vmId serves as the item index
                        // here. If the call finishes at once, Unit is returned directly, otherwise
                        // the result arrives through state 1.
                        if (suspend { stateHolder.scrollToItem(id) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        return value
                    }
                    // Resumed after the scroll: only a failure matters, and it is rethrown here.
                    flag -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return value
            }
            1 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val activity = target as SolvoZaActivity
                        val initialValue = SolvoZaActivity.initialValue
                        val screen = activity.getScreenModel()
                        label = flag
                        // The value from bindVm becomes this coroutine's result, unlike kind 0,
                        // which drops its scroll result.
                        val r = screen.bindVm(id, this)
                        if (r === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        return r
                    }
                    flag -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            2 -> {
                val surfaceBinder = target as SolvoZaSurfaceBinder
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Three guards end the task with Unit: suspendedFlag is set, vmId no
                        // longer equals the binder's generation, or there is no active session.
                        // For example, a task started for generation 4 does nothing once
                        // generation reads 5.
                        if (surfaceBinder.suspendedFlag.value) return value
                        if (id != surfaceBinder.generation) return value
                        val session = surfaceBinder.controllerRef.holder.activeSession ?: return value
                        label = flag
                        val lockManager = session.lockManager
                        val primaryId = session.primaryId
                        val secondaryId = session.secondaryId
                        val inner = ScopeBlock(session, null, 1)
                        // Runs the session's ScopeBlock under the lock manager for the session's
                        // primary and secondary ids; label is already 1, so a suspension resumes
                        // into state 1.
                        val o4 = lockManager.runLocked(
                            primaryId, secondaryId, androidx.lifecycle.i0_2(lockManager, inner, null), this,
                        )
                        if (o4 === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        return value
                    }
                    flag -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return value
            }

            3 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // One mutable holder is given to both OrientationCommand and
                        // VmLifecycleCoroutine, so both read and write the same element.
                        val failure = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                        val engine = target as VmLifecycleEngine
                        val shutdownVmId = vmId
                        val orientation = OrientationCommand(shutdownVmId, engine, failure)
                        val shutdownBlock = VmLifecycleCoroutine(engine, shutdownVmId, failure, null, 1)
                        label = flag
                        // Runs the shutdown pair under the operation name "vm_shutdown", and the
                        // runner's value becomes this coroutine's result.
                        val r = OperationRunner.execute("vm_shutdown", orientation, shutdownBlock, this)
                        if (r === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        return r
                    }
                    flag -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            4 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val listState = target as ListState
                        label = flag
                        // Same steps as kind 0, but animated and on a LazyListState.
                        if (suspend { listState.animateScrollToItem(id) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        return value
                    }
                    flag -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return value
            }

            5 -> {
                val vm = target as VmCreateViewModel
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val fileStore = vm.machineJobs
                        // The job name is per VM; for example, vmId 3 gives "first-boot:3".
                        val name = "first-boot:$id"
                        val repo: VmRepository = vm.vmRepository
                        val diagnostics = repo.diagnostics
                        val integer = id
                        val mapper = StringMapper(11)
                        val stepMapper = StepMapper(repo, id, 0)
                        // Wraps the first-boot work in a tracked delegate tagged VmTask.FIRST_BOOT
                        // for this VM, built from the repository's diagnostics and the two
                        // mappers.
                        val tracked = SuspendDelegate.track(
                            diagnostics, VmTask.FIRST_BOOT, integer, mapper, stepMapper,
                        )
                        val firstBootFlow = FirstBootFlow(tracked, id, 0)
                        val startBlock = FirstBootStart(id, null, 3)
                        // runFlow combines the first-boot flow and its start block under the
                        // per-VM name.
                        val runFlow = fileStore.runOnce(
                            name, qb.q_2(firstBootFlow, startBlock), gb.p_2(25), gb.p_2(26),
                        )
                        val collector = ConfigErrorType(vm, id, 1)
                        label = flag
                        // Hands this VM's ConfigErrorType collector and this continuation to
                        // runFlow; Unit is returned once that finishes.
                        if (runFlow.a(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        return value
                    }
                    flag -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return value
            }

            6 -> {
                val screenshots = target as ScreenshotStorage
                when (label) {
                    // The label check sits outside the try, so an unknown label is never reported
                    // as a failed save.
                    0 -> result.getOrThrow()
                    flag -> {}
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The try also covers the resume, so a failed capture rethrown in the else arm
                // below reaches saveFailed.
                try {
                    val captured = if (label == 0) {
                        val engine = screenshots.display
                        label = flag
                        // Starts the capture for vmId on the display engine's dispatcher; label is
                        // already 1, so resumption enters the else arm.
                        val r = nb.c0_2.D(engine.dispatcher, ScreenCaptureTask(id, 1, engine, null), this)
                        if (r === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        r
                    } else {
                        result.getOrThrow()
                    }
                    val op = captured as OperationResult
                    // An OperationError passes through unchanged. Only a BootSuccess holding a
                    // Bitmap is saved, and its value is replaced by the save result.
                    return when (op) {
                        is OperationError -> op
                        is BootSuccess -> {
                            val ctx = context
                            nb.c0_2.j(ctx)
                            val now = System.currentTimeMillis()
                            val uuid = UUID.randomUUID().toString()
                            // The name is built from vmId, wall-clock millis and the first 8
                            // characters of a random UUID, which in the standard text form are hex
                            // digits. For example, vmId 2 at 1000 ms gives "VMOS_2_1000_", then
                            // those 8 characters, then ".png".
                            val name = "VMOS_" + id + "_" + now + "_" + uuid.take(8) + ".png"
                            // API level 29 and above gets an entry from insertScreenshotEntry;
                            // lower levels wrap a file from createScreenshotFile in
                            // LegacyScreenshotTarget.
                            val file = if (Build.VERSION.SDK_INT >= 29) {
                                ScreenshotStorage.insertScreenshotEntry(screenshots, name)
                            } else {
                                LegacyScreenshotTarget(ScreenshotStorage.createScreenshotFile(screenshots, name))
                            }
                            val taskDispatcher = TaskDispatcher(29, screenshots.context)
                            val saved = NavigationUi.saveBitmap(op.value as Bitmap, file, taskDispatcher)
                            BootSuccess(saved)
                        }
                        else -> op
                    }
                } catch (ce: CancellationException) {
                    // Cancellation is rethrown before the general handler, so the coroutine still
                    // cancels instead of reporting a failed save.
                    throw ce
                } catch (e: Exception) {
                    // Any other exception, including one from the capture itself, becomes a logged
                    // SCREENSHOT_SAVE_FAILED result instead of propagating.
                    return saveFailed(id, e)
                }
            }

            else -> {
                // Any kind not listed above, including negative values, lands here and collects
                // this VM's status flow into a BootResultCollector.
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val statusSource = target as BootStatusSource
                        val statusFlow = statusSource.repository.statusFlow(id)
                        val collector = BootResultCollector(id)
                        label = flag
                        if (statusFlow.a(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        return value
                    }
                    flag -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return value
            }
        }
    }

    /**
     * Logs vmId and the exception under the "VmScreenshotCapture" tag, then returns the
     * OperationError obtained for VmStatusCode.SCREENSHOT_SAVE_FAILED with that exception passed
     * along.
     */
    private fun saveFailed(id: Int, e: Exception): OperationError {
        val os = arrayOf<Any?>(id, e)
        VMOSLogger.wt("VmScreenshotCapture", "screenshot save failed vmId=%s", *os)
        return io.sentry.hints.i_2.n(VmStatusCode.SCREENSHOT_SAVE_FAILED, arrayOf<Any>(), e, false, 24)
    }
}
