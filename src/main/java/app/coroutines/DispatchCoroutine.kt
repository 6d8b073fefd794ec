/*
 * Routes each value a flow hands to this collector into one of several fixed behaviours chosen by
 * the integer label, so one class serves filtering, status handling, event routing, list reloading
 * and value mapping. Both constructors only store label, delegate and captured. emit then casts
 * delegate and captured to the types the chosen branch needs, so a mismatched pairing fails with a
 * ClassCastException on the first emission. Several branches forward to a downstream collector
 * held in delegate. The Ref objects in captured carry state shared with the code that built the
 * collector, such as a one-time START guard, a skip counter or a caught failure.
 */
package app.coroutines

import app.common.QueuedCall
import app.deviceinfo.DeviceInfoViewModel
import app.device.ui.copy
import app.events.VmEventHandler
import app.listing.ListedItem
import app.listing.ListingRepository
import app.settings.AppSettings
import app.settings.ValueSource
import app.source.SourceItem
import app.ui.TextContent
import app.vm.model.DeviceInfoAction
import app.vm.model.DoneAction
import app.vm.model.TextAction
import app.vm.model.ValueResolver
import app.vm.model.VmEntry
import app.vm.model.VmRecord
import app.vm.model.VmSignal
import app.vm.model.VmStatus
import app.vm.model.VmStatusSignal
import app.vm.overlay.TrackerPhase
import com.galtator.plus.core.vmsdk.internal.VmRuntimeTracker
import app.vmdetail.VmDetailViewModel
import app.vmlist.InstanceRead
import app.vmlist.VmListViewModel
import com.galtator.plus.core.model.VmEvents as VmEvent
import com.galtator.plus.core.vmsdk.internal.VmLifecycleEngine
import java.io.Serializable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Flow collector shared by several flows: [label] selects the behaviour,
 * [delegate] and [captured] hold the objects that behaviour works with.
 */
class DispatchCoroutine : FlowCollector<Any?> {

    /**
     * Selects the emit branch; labels without their own branch, such as 4, 6, 9 and 11, fall
     * through to the value-resolving else branch.
     */
    @JvmField
    val label: Int

    /**
     * Usually the downstream collector, or the view model or handler a branch acts on; its type is
     * only checked when emit casts it.
     */
    @JvmField
    val delegate: Any?

    @JvmField
    val captured: Any?

    constructor(serializable: Serializable?, collector: FlowCollector<*>?, label: Int) {
        // This constructor takes the captured value first and the collector second, the reverse of
        // the other constructor's order, so callers must pass arguments in exactly this order.
        this.label = label
        captured = serializable
        delegate = collector
    }

    constructor(delegate: Any?, label: Int, captured: Any?) {
        this.label = label
        this.delegate = delegate
        this.captured = captured
    }

    // Sends START downstream the first time a positive count is seen.
    suspend fun startOnce(emissions: Int) {
        // Zero or negative counts emit nothing; the guard is set before emitting, so later
        // positive counts on the same guard never send START again.
        if (emissions > 0) {
            val guard = captured as Ref.BooleanRef
            if (!guard.element) {
                guard.element = true
                val downstream = delegate as FlowCollector<Any?>
                downstream.emit(SharingCommand.START)
            }
        }
    }

    /** [emit] under the names its frames re-enter it by. */
    suspend fun collect(value: Any?) = emit(value)
    /**
     * All of these forward to emit unchanged, so each follows the same label dispatch.
     */
    suspend fun invoke(value: Any?) = emit(value)
    suspend fun m(value: Any?) = emit(value)
    suspend fun dispatch(value: Any?) = emit(value)
    /** [emit] under the name app.vmlist.VmSuspendContinuation re-enters it by. */
    suspend fun continueWith(value: Any?) = emit(value)

    override suspend fun emit(value: Any?) {
        when (label) {
            0 -> {
                // Forwards only the entries accepted by the filter.
                val downstream = delegate as FlowCollector<Any?>
                // A new list is built per emission in the input's order; an empty or fully
                // rejected input still emits an empty list.
                val filtered = ArrayList<Any?>()
                for (item in value as List<*>) {
                    if ((captured as VmEntryFilter).matches(item as VmEntry)) {
                        filtered.add(item)
                    }
                }
                downstream.emit(filtered)
            }
            1 -> {
                // Applies a VM status change to the detail screen.
                val status = value as VmStatus
                val tracker = captured as VmRuntimeTracker
                val viewModel = delegate as VmDetailViewModel
                val uiState = viewModel.uiState
                val session = viewModel.launchSession
                uiState.update { current ->
                    var transitioning = current.isTransitioning
                    var runCount = current.runCount
                    // Ordinals 0 and 6 keep the previous transitioning flag, 4 and 5 set it, and
                    // every other listed ordinal clears it.
                    when (status.ordinal) {
                        0, 6 -> {}
                        1, 2, 3, 7, 8, 9, 10 -> transitioning = false
                        4, 5 -> transitioning = true
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // The run count rises only on entering RUNNING: a non-running status followed
                    // by RUNNING twice adds one, not two.
                    if (status == VmStatus.RUNNING && current.status != VmStatus.RUNNING) {
                        runCount++
                    }
                    current.copy(status = status, isTransitioning = transitioning, runCount = runCount)
                }
                // These side effects run after the status update, so the state already holds the
                // new status when the tracker starts or stops.
                if (status == VmStatus.RUNNING) {
                    session.pendingLaunch = true
                    uiState.update { it.copy(errorInfo = null, errorDetail = null) }
                    tracker.start()
                    session.finish(true)
                } else {
                    // Every non-running value counts as a stop, even repeats; onLaunchEnded fires
                    // only for the first such value after a RUNNING one, because pendingLaunch is
                    // cleared right after.
                    tracker.stopCount += 1L
                    tracker.phase.value = TrackerPhase.STOPPED
                    if (session.pendingLaunch) {
                        session.endedCount++
                        viewModel.onLaunchEnded()
                    }
                    session.pendingLaunch = false
                }
            }
            2 -> {
                val event = value as VmSignal
                // Status signals go to the delegate handler and crash events to the captured
                // handler; any other signal is dropped.
                if (event is VmStatusSignal) {
                    (delegate as VmEventHandler).handle(event)
                } else if (event is VmEvent.Crashed) {
                    (captured as VmEventHandler).handle(event)
                }
            }
            3 -> {
                // Reloads the VM list from the SDK and queues a callback for every instance.
                val engine = captured as VmLifecycleEngine
                val downstream = delegate as FlowCollector<Any?>
                // The value is only a trigger; each emission queries the SDK again for the full
                // list.
                value as Unit?
                val instances = VmLifecycleEngine.sdk().listVMOS(null).map { info -> engine.toInstance(info) }
                val queue = engine.callbackQueue
                // Without a callback queue the list is still emitted, just with no callbacks; when
                // there is one, all calls are queued before the list goes downstream.
                if (queue != null) {
                    for (instance in instances) {
                        queue.enqueue(QueuedCall(queue, 7, instance))
                    }
                }
                downstream.emit(instances)
            }
            5 -> {
                // Text actions replace the screen message; a done action only raises the shared
                // flag, and other action types do nothing.
                val action = value as DeviceInfoAction
                if (action is TextAction) {
                    (delegate as DeviceInfoViewModel).uiState.update {
                        it.copy(message = TextContent(action.text))
                    }
                } else if (action is DoneAction) {
                    (captured as Ref.BooleanRef).element = true
                }
            }
            7 -> {
                // Records a failure thrown downstream before rethrowing it.
                try {
                    (delegate as FlowCollector<Any?>).emit(value)
                } catch (error: Throwable) {
                    (captured as Ref.ObjectRef<Throwable?>).element = error
                    // Rethrowing keeps the failure propagating upstream, while the stored
                    // reference lets the creator of this collector inspect it afterwards.
                    throw error
                }
            }
            8 -> {
                // Drops the first value and forwards the rest.
                val skipped = captured as Ref.IntRef
                val count = skipped.element
                // With the counter starting at 0, the first value only raises it to 1 and is
                // dropped; every later value is forwarded without touching the counter.
                if (count >= 1) {
                    (delegate as FlowCollector<Any?>).emit(value)
                } else {
                    skipped.element = count + 1
                }
            }
            // The value must be a Number; it is truncated to Int before the positive-count check.
            10 -> startOnce((value as Number).toInt())
            12 -> {
                val downstream = delegate as FlowCollector<Any?>
                // Each item, which may be null, is paired with the settings value current at the
                // moment of emission, so later settings changes affect only later items.
                val item = value as SourceItem?
                val listed = ListedItem(item, ((captured as ListingRepository).settings as AppSettings).values.current())
                downstream.emit(listed)
            }
            13 -> {
                val downstream = delegate as FlowCollector<Any?>
                // The ids are stored on the view model before the read result is emitted, so
                // downstream code sees the view model already updated.
                val vmIds = value as List<Any?>?
                (captured as VmListViewModel).vmIds = vmIds
                downstream.emit(InstanceRead(vmIds, null, 6))
            }
            14 -> {
                val downstream = delegate as FlowCollector<Any?>
                // The record may be null and is passed to the static call as it is; captured is
                // only cast here.
                val record = value as VmRecord?
                captured as io.sentry.hints.i_2
                downstream.emit(io.sentry.hints.i_2.p(record))
            }
            else -> {
                val downstream = delegate as FlowCollector<Any?>
                // A null request is passed through to the resolver along with the source's current
                // value, which is read again on each emission.
                val requested = value as Int?
                downstream.emit(ValueResolver.resolve((captured as ValueSource).current(), requested))
            }
        }
    }
}
