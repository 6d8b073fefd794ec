/*
 * Implements a family of three-argument suspend functions in one class, with caseIndex, fixed at
 * construction, choosing the body. invoke acts as a factory: it builds a fresh instance bound to
 * the caller's continuation, fills payload and capture from the call's arguments or from this
 * instance's captured values, and starts it with invokeSuspend(Unit). In the labelled cases,
 * invokeSuspend does the work at stage 0 and sets stage to 1 before any suspending call, so a
 * resume goes straight to the end. The bodies emit into a FlowCollector, run a block on the IO
 * dispatcher, submit a list entry, log an observation failure, or remove a map entry by
 * compare-and-set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines

import com.galtator.gcb.R
import com.galtator.logger.VMOSLogger
import controller.ListController
import device.profile.DeviceInfo
import app.helpers.CommonUtils
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import coroutines.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import listentry.ListEntry
import model.ScreenOrientationMode
import model.VmCapabilities
import model.VmScreenSetting
import app.vm.RomUpgradeManager
import vm.settings.SynoTixPersisted
import app.vm.setup.VmJaltaLor
import app.vmos.ui.ListFactory
import app.ui3.UiMessage
import app.vmcreate.VmCreateViewModel
import app.vmlist.InstanceRead
import app.vmlist.VmListViewModel
import vmplugins.PluginRow
import app.solvoza.SolvoZaSurface
import synotix.StoredState

// Several three-argument suspend lambdas sharing one class: caseIndex picks the body,
// stage is the resume label (cases 1 and 6 keep a vm id / map key there instead).
class ScreenSyncSuspend : SuspendLambda, Function3<Any?, Any?, Any?, Any?> {
    /**
     * First value: a FlowCollector in cases 0, 2 and 5, the failure in case 1, a String? in case
     * 3, a ListFactory in case 4 and the RomUpgradeManager in case 6. Case 0 also reuses it to
     * keep its TaskState across a suspension.
     */
    var payload: Any? = null
    /**
     * Second value: the TaskState in case 0, the surface in case 1, the input array in case 2, a
     * view model in cases 3 and 5, the ListController in case 4 and the expected VmJaltaLor in
     * case 6.
     */
    var capture: Any? = null
    /**
     * Values 0 to 5 select the matching branch, and any other value falls into the else branch,
     * which the RomUpgradeManager constructor reaches with 6.
     */
    val caseIndex: Int
    /**
     * In the labelled cases, only 0 and 1 are accepted. Cases 1 and 6 never test it as a label, so
     * any int works there.
     */
    var stage: Int = 0

    /**
     * Used by invoke for cases 0 and 2, which set payload and capture after construction. arity is
     * passed straight to SuspendLambda.
     */
    constructor(
        arity: Int,
        completion: Continuation<Any?>?,
        caseIndex: Int,
    ) : super(arity, completion) {
        this.caseIndex = caseIndex
    }

    /**
     * The vm id is stored in stage and reaches the log call unchanged. The failure itself is put
     * into payload by invoke after construction.
     */
    constructor(
        screen: SolvoZaSurface,
        vmId: Int,
        completion: Continuation<Any?>?,
    ) : super(3, completion) {
        caseIndex = 1
        capture = screen
        stage = vmId
    }

    /**
     * Used for cases 3 and 4, which need both values in place before the body starts.
     */
    constructor(
        first: Any?,
        second: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int,
    ) : super(3, completion) {
        this.caseIndex = caseIndex
        payload = first
        capture = second
    }

    /**
     * Only the view model is captured here, because the collector arrives with each call.
     */
    constructor(task: VmListViewModel, completion: Continuation<Any?>?) : super(3, completion) {
        caseIndex = 5
        capture = task
    }

    /**
     * The map key is kept in stage and the value it must still map to is kept in capture.
     */
    constructor(
        manager: RomUpgradeManager,
        stage: Int,
        update: VmJaltaLor,
        completion: Continuation<Any?>?,
    ) : super(3, completion) {
        caseIndex = 6
        payload = manager
        this.stage = stage
        capture = update
    }

    /** A first start, with Unit as the resume value, as the invoke paths below make it. */
    fun invokeSuspend(value: Unit): Any? = invokeSuspend(Result.success<Any?>(value))

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        // The resume value in its raw form (a failure as its wrapped error), as the cases read it.
        val result: Any? = outcome.exceptionOrNull()?.let { app.common.CommonUtils.wrapError(it) } ?: outcome.getOrNull()
        // Each branch's return value is this lambda's result. COROUTINE_SUSPENDED is returned
        // instead while a nested call is pending.
        return when (caseIndex) {
            0 -> {
                val state: TaskState
                // A non-zero stage means the emit below suspended and this is its resume, so the
                // state is read back from payload.
                if (stage != 0) {
                    if (stage != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    state = payload as TaskState
                    CommonUtils.unwrapFailure(result)
                } else {
                    CommonUtils.unwrapFailure(result)
                    val collector = payload as FlowCollector<Any?>
                    state = capture as TaskState
                    val progress = state.progress
                    // Progress is emitted only if state.emitted is set or progress is an external
                    // target. Otherwise nothing suspends and the code falls through.
                    if (state.emitted || CommonUtils.isExternalTarget(progress)) {
                        // The state is saved before suspending, because the resumed branch has no
                        // other way to reach it.
                        payload = state
                        stage = 1
                        val emitProgress: suspend () -> Unit = { collector.emit(progress) }
                        // The lambda runs with this object as its continuation, so a suspended
                        // emit later re-enters invokeSuspend with stage 1.
                        if (emitProgress.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                // Both paths end here. For example, with emitted false and a progress that is not
                // external, nothing is emitted and the result is true.
                !CommonUtils.isExternalTarget(state.progress)
            }
            1 -> {
                CommonUtils.unwrapFailure(result)
                // This is the throwable that invoke received as its second argument.
                val failure = payload as Throwable
                // A cancellation is rethrown instead of being logged as an observation failure.
                if (failure is CancellationException) {
                    throw failure
                }
                val screen = capture as SolvoZaSurface
                // The job reference is cleared before the permission is revoked and the failure is
                // logged. The %s argument is the vm id held in stage.
                screen.instanceJob = null
                screen.revokeKeyboardPermission()
                VMOSLogger.wt(
                    "SolvoZaSurface",
                    "instance observation failed; keyboard permission revoked vmId=%s",
                    stage,
                    failure,
                )
                Unit
            }
            2 -> {
                if (stage != 0) {
                    if (stage != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CommonUtils.unwrapFailure(result)
                } else {
                    CommonUtils.unwrapFailure(result)
                    val collector = payload as FlowCollector<Any?>
                    val values = capture as Array<Any?>
                    // Slots 0 through 9 are each cast to a fixed type, so a short array or a wrong
                    // type throws before anything is emitted.
                    val t6 = values[6] as List<PluginRow>
                    val t0 = values[0] as VmCapabilities
                    val t1 = values[1] as Boolean
                    val t2 = values[2] as VmScreenSetting
                    val t3 = values[3] as ScreenOrientationMode
                    val t4 = values[4] as Int
                    val t5 = values[5] as Boolean
                    // Maps each row's kind to its selection. associateBy keeps the last row for a
                    // duplicate kind, so (A, true) then (A, false) gives {A=false}.
                    val selected = t6.associateBy({ it.kind }, { it.isSelected() })
                    val t7 = values[7] as DeviceInfo?
                    val t8 = values[8] as Boolean
                    val t9 = values[9] as Boolean
                    // The argument order differs from the slot order: slot 1 comes first and slot
                    // 0 comes fifth. The same row list t6 is stored beside the map built from it.
                    val stored = StoredState(
                        SynoTixPersisted(
                            t1,
                            t2,
                            t3,
                            t4,
                            t0,
                            t5,
                            selected,
                            t7,
                            t8,
                            t9,
                        ),
                        t6,
                    )
                    // The label is set before the emit, so a suspended emit resumes into the
                    // stage-1 branch.
                    stage = 1
                    val emitStored: suspend () -> Unit = { collector.emit(stored) }
                    if (emitStored.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            3 -> {
                if (stage != 0) {
                    if (stage != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CommonUtils.unwrapFailure(result)
                } else {
                    CommonUtils.unwrapFailure(result)
                    // A null text skips the work, and the case returns Unit without suspending.
                    val text = payload as String?
                    if (text != null) {
                        val vm = capture as VmCreateViewModel
                        // The result is cast to a CoroutineScope receiver block, and a different
                        // type throws ClassCastException here.
                        val block = androidx.lifecycle.q_2(text, vm, null, 20) as suspend CoroutineScope.() -> Unit
                        stage = 1
                        // withContext runs the block on Dispatchers.IO and suspends this lambda
                        // until the block finishes.
                        val runOnIo: suspend () -> Unit = { withContext(Dispatchers.IO, block) }
                        if (runOnIo.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                Unit
            }
            4 -> {
                if (stage != 0) {
                    if (stage != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CommonUtils.unwrapFailure(result)
                } else {
                    CommonUtils.unwrapFailure(result)
                    // The entry is the ListFactory's value, cast to ListEntry.
                    val entry = (payload as ListFactory).value as ListEntry
                    val controller = capture as ListController
                    stage = 1
                    val submitEntry: suspend () -> Unit = { controller.submit(entry) }
                    if (submitEntry.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            5 -> {
                if (stage != 0) {
                    if (stage != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CommonUtils.unwrapFailure(result)
                } else {
                    CommonUtils.unwrapFailure(result)
                    val collector = payload as FlowCollector<Any?>
                    val state = capture as VmListViewModel
                    // The error message has no format arguments, and the emitted failure still
                    // carries the current vmIds, so collectors receive the list together with the
                    // error.
                    val failure1 =
                        UiMessage(
                            R.string.feature_vmlist_read_error,
                            listOf(),
                        )
                    val failed = InstanceRead(
                        instances = state.vmIds,
                        error = failure1,
                    )
                    stage = 1
                    val emitFailed: suspend () -> Unit = { collector.emit(failed) }
                    if (emitFailed.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            else -> {
                CommonUtils.unwrapFailure(result)
                val manager = payload as RomUpgradeManager
                val source = stage
                val target = capture as VmJaltaLor
                // A compare-and-set retry loop: if another writer changes upgrades between the
                // read and the set, the map is read again and recomputed.
                while (true) {
                    val previous = manager.upgrades.value
                    // The key is removed only while it still equals this update. For source 5 and
                    // target u1, {5=u1} becomes {}, but {5=u2} is kept as is and the set succeeds
                    // at once.
                    val next = if (previous[source] == target) previous.minus(source) else previous
                    if (manager.upgrades.compareAndSet(previous, next)) break
                }
                Unit
            }
        }
    }

    /**
     * Each call creates a new instance, so this instance's captured values stay untouched and
     * every call gets its own stage. p3 is always the caller's continuation.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        when (caseIndex) {
            0 -> {
                val collector = p1 as FlowCollector<Any?>
                val state = p2 as TaskState
                // For case 0, p1 supplies the collector and p2 the state.
                val created = ScreenSyncSuspend(3, p3 as Continuation<Any?>, 0)
                created.payload = collector
                created.capture = state
                created.invokeSuspend(Unit)
            }
            1 -> {
                val t = p2 as Throwable
                // Only p2, the throwable, comes from the call. The surface and the vm id are
                // copied from this instance.
                val created = ScreenSyncSuspend(screen = capture as SolvoZaSurface, vmId = stage, completion = p3 as Continuation<Any?>)
                created.payload = t
                created.invokeSuspend(Unit)
                Unit
            }
            2 -> {
                val collector = p1 as FlowCollector<Any?>
                val inputs = p2 as Array<Any?>
                val created = ScreenSyncSuspend(3, p3 as Continuation<Any?>, 2)
                created.payload = collector
                created.capture = inputs
                created.invokeSuspend(Unit)
            }
            3 -> {
                // Cases 3 and 4 use neither p1 nor p2, and only the captured pair is copied.
                val created = ScreenSyncSuspend(
                    payload as String?,
                    capture as VmCreateViewModel,
                    p3 as Continuation<Any?>,
                    3,
                )
                created.invokeSuspend(Unit)
            }
            4 -> {
                val created = ScreenSyncSuspend(
                    payload as ListFactory,
                    capture as ListController,
                    p3 as Continuation<Any?>,
                    4,
                )
                created.invokeSuspend(Unit)
            }
            5 -> {
                val collector = p1 as FlowCollector<Any?>
                // In case 5, p2 is not read.
                val created = ScreenSyncSuspend(capture as VmListViewModel, p3 as Continuation<Any?>)
                created.payload = collector
                created.invokeSuspend(Unit)
            }
            else -> {
                // The manager, key and update are copied, and the update loop in the else branch
                // finishes without suspending.
                val created = ScreenSyncSuspend(
                    payload as RomUpgradeManager,
                    stage,
                    capture as VmJaltaLor,
                    p3 as Continuation<Any?>,
                )
                created.invokeSuspend(Unit)
                Unit
            }
        }
}
