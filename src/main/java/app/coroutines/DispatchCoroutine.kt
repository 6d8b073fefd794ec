package app.coroutines

import app.common.QueuedCall
import app.deviceinfo.DeviceInfoViewModel
import app.events.VmEventHandler
import app.listing.ListedItem
import app.listing.ListingRepository
import app.settings.AppSettings
import app.settings.ValueSource
import app.source.SourceItem
import app.tasks.MergedSuspendTask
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
import com.galtator.plus.core.model.VmEvent
import com.galtator.plus.core.vmsdk.internal.VmLifecycleEngine
import com.galtator.plus.core.vmsdk.internal.VmSuspendTask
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

    @JvmField
    val label: Int

    @JvmField
    val delegate: Any?

    @JvmField
    val captured: Any?

    constructor(serializable: Serializable?, collector: FlowCollector<*>?, label: Int) {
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
        // Zero or negative counts never send START, and the guard keeps later positive counts from
        // sending it again.
        if (emissions > 0) {
            val guard = captured as Ref.BooleanRef
            if (!guard.element) {
                guard.element = true
                val downstream = delegate as FlowCollector<Any?>
                downstream.emit(SharingCommand.START)
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (label) {
            0 -> {
                // Forwards only the entries accepted by the filter.
                val downstream = delegate as FlowCollector<Any?>
                val filtered = ArrayList<Any?>()
                // Order is kept; an empty input emits an empty list.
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
                    // This mapping follows VmStatus declaration order, so reordering the enum
                    // changes which statuses clear or set the transitioning flag. Ordinals 0 and 6
                    // keep the previous flag.
                    when (status.ordinal) {
                        0, 6 -> {}
                        1, 2, 3, 7, 8, 9, 10 -> transitioning = false
                        4, 5 -> transitioning = true
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Counted only on the transition into RUNNING, so repeated RUNNING emissions
                    // add one run, not several.
                    if (status == VmStatus.RUNNING && current.status != VmStatus.RUNNING) {
                        runCount++
                    }
                    current.copy(status = status, isTransitioning = transitioning, runCount = runCount)
                }
                if (status == VmStatus.RUNNING) {
                    // pendingLaunch is set here so the next non-running status ends this launch
                    // exactly once.
                    session.pendingLaunch = true
                    uiState.update { it.copy(errorInfo = null, errorDetail = null) }
                    tracker.start()
                    session.finish(true)
                } else {
                    // Every non-running status bumps stopCount, including repeats of the same
                    // status.
                    tracker.stopCount += 1L
                    tracker.phase.value = TrackerPhase.STOPPED
                    if (session.pendingLaunch) {
                        session.endedCount++
                        viewModel.onLaunchEnded()
                    }
                    // Cleared after the check, so a second non-running status in a row does not
                    // call onLaunchEnded again.
                    session.pendingLaunch = false
                }
            }
            2 -> {
                val event = value as VmSignal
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
                // The cast only checks the type; the value itself is not used.
                value as Unit?
                val instances = VmLifecycleEngine.sdk().listVMOS(null).map { info -> engine.toInstance(info) }
                val queue = engine.callbackQueue
                // Without a queue, no callbacks are queued but the list is still emitted.
                if (queue != null) {
                    for (instance in instances) {
                        queue.enqueue(QueuedCall(queue, 7, instance))
                    }
                }
                downstream.emit(instances)
            }
            4 -> {
                // Keeps the active interactions and publishes them as flags: focus 1, hover 2, press 4.
                val interaction = value as androidx.compose.foundation.interaction.Interaction
                val holder = captured as f0.c1_2
                val active = delegate as l.f0_2
                // androidx.compose.foundation.interaction.HoverInteraction.Enter, androidx.compose.foundation.interaction.FocusInteraction.Focus and androidx.compose.foundation.interaction.PressInteraction.Press are added to the active set; the other listed kinds
                // remove the interaction they carry in a. Any other kind changes nothing, but the
                // flags are still republished.
                if (interaction !is androidx.compose.foundation.interaction.HoverInteraction.Enter && interaction !is androidx.compose.foundation.interaction.FocusInteraction.Focus && interaction !is androidx.compose.foundation.interaction.PressInteraction.Press) {
                    if (interaction is androidx.compose.foundation.interaction.HoverInteraction.Exit) {
                        active.j(interaction.enter)
                    } else if (interaction is androidx.compose.foundation.interaction.FocusInteraction.Unfocus) {
                        active.j(interaction.focus)
                    } else if (interaction is androidx.compose.foundation.interaction.PressInteraction.Release) {
                        active.j(interaction.press)
                    } else if (interaction is androidx.compose.foundation.interaction.PressInteraction.Cancel) {
                        active.j(interaction.press)
                    }
                } else {
                    active.a(interaction)
                }
                val items = active.a
                val size = active.b
                // Flags are rebuilt from the whole active set each time, so removals clear bits:
                // hover and press active gives 2 or 4 = 6, and after the press ends it is 2.
                var flags = 0
                for (index in 0 until size) {
                    val item = items[index] as androidx.compose.foundation.interaction.Interaction
                    if (item is androidx.compose.foundation.interaction.HoverInteraction.Enter) {
                        flags = flags or 2
                    } else if (item is androidx.compose.foundation.interaction.FocusInteraction.Focus) {
                        flags = flags or 1
                    } else if (item is androidx.compose.foundation.interaction.PressInteraction.Press) {
                        flags = flags or 4
                    }
                }
                holder.b.h(flags)
            }
            5 -> {
                val action = value as DeviceInfoAction
                if (action is TextAction) {
                    (delegate as DeviceInfoViewModel).uiState.update {
                        it.copy(message = TextContent(action.text))
                    }
                } else if (action is DoneAction) {
                    (captured as Ref.BooleanRef).element = true
                }
            }
            6 -> {
                // Animates when both positions are specified and the y coordinate differs, otherwise snaps.
                // 0x7FC000007FC00000 is the packed form of an unspecified (NaN, NaN) position.
                val target = (value as r1.a_2).a
                val animatable = delegate as androidx.compose.animation.core.Animatable<androidx.compose.ui.geometry.Offset, androidx.compose.animation.core.AnimationVector2D>
                // Clearing the sign bit of each half lets an unspecified position match the
                // pattern whatever its sign, on both the current and the target value.
                val current = animatable.value.packedValue and 0x7fffffff7fffffffL
                if (current != 9205357640488583168L &&
                    (target and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits((animatable.value.packedValue and 0xffffffffL).toInt()) !=
                    Float.fromBits((target and 0xffffffffL).toInt())
                ) {
                    (captured as CoroutineScope).launch(
                        block = VmSuspendTask(animatable, target, null, 5) as suspend CoroutineScope.() -> Unit
                    )
                } else {
                    animatable.snapTo(androidx.compose.ui.geometry.Offset(target))
                }
            }
            7 -> {
                // Records a failure thrown downstream before rethrowing it.
                try {
                    (delegate as FlowCollector<Any?>).emit(value)
                } catch (error: Throwable) {
                    (captured as Ref.ObjectRef<Throwable?>).element = error
                    // Rethrown so the failure still ends collection; the stored error can be read
                    // after the flow completes.
                    throw error
                }
            }
            8 -> {
                // Drops the first value and forwards the rest.
                val skipped = captured as Ref.IntRef
                val count = skipped.element
                // The count stops at 1 after the first skipped value, so it never grows further
                // and every later value is forwarded.
                if (count >= 1) {
                    (delegate as FlowCollector<Any?>).emit(value)
                } else {
                    skipped.element = count + 1
                }
            }
            10 -> startOnce((value as Number).toInt())
            11 -> {
                // Press interactions go to the ripple; the others update its state layer.
                val interaction = value as androidx.compose.foundation.interaction.Interaction
                val node = delegate as r0.a_2
                if (interaction is androidx.compose.foundation.interaction.PressInteraction) {
                    if (node.F1) {
                        node.O0(interaction)
                    } else {
                        node.G1.a(interaction)
                    }
                } else {
                    val scope = captured as CoroutineScope
                    var layer = node.C1
                    // The layer is created on the first non-press interaction and kept in C1 for
                    // later ones.
                    if (layer == null) {
                        layer = c9.e4(node.y1, node.B1)
                        l2.l_2.m(node)
                        node.C1 = layer
                    }
                    val active = layer.e as ArrayList<androidx.compose.foundation.interaction.Interaction>
                    // Unlisted kinds return here, before the newest entry is compared, so the
                    // layer state stays as it was.
                    when (interaction) {
                        is androidx.compose.foundation.interaction.HoverInteraction.Enter -> active.add(interaction)
                        is androidx.compose.foundation.interaction.HoverInteraction.Exit -> active.remove(interaction.enter)
                        is androidx.compose.foundation.interaction.FocusInteraction.Focus -> active.add(interaction)
                        is androidx.compose.foundation.interaction.FocusInteraction.Unfocus -> active.remove(interaction.focus)
                        is androidx.compose.foundation.interaction.DragInteraction.Start -> active.add(interaction)
                        is androidx.compose.foundation.interaction.DragInteraction.Stop -> active.remove(interaction.start)
                        is androidx.compose.foundation.interaction.DragInteraction.Cancel -> active.remove(interaction.start)
                        else -> return
                    }
                    val newest = active.lastOrNull()
                    // Nothing is launched unless the newest active interaction changed, so
                    // repeated events do not restart the animation.
                    if ((layer.l as androidx.compose.foundation.interaction.Interaction?) != newest) {
                        if (newest != null) {
                            (layer.c as s0.r_2).a()
                            val hovered = newest is androidx.compose.foundation.interaction.HoverInteraction.Enter
                            val alpha = if (hovered) 0.08f
                            else if (newest is androidx.compose.foundation.interaction.FocusInteraction.Focus) 0.1f
                            else if (newest is androidx.compose.foundation.interaction.DragInteraction.Start) 0.16f
                            else 0.0f
                            var spec = r0.f_2.a
                            if (!hovered) {
                                if (newest is androidx.compose.foundation.interaction.FocusInteraction.Focus) {
                                    spec = androidx.compose.animation.core.TweenSpec<Float>(45, 0, androidx.compose.animation.core.LinearEasing)
                                } else if (newest is androidx.compose.foundation.interaction.DragInteraction.Start) {
                                    spec = androidx.compose.animation.core.TweenSpec<Float>(45, 0, androidx.compose.animation.core.LinearEasing)
                                }
                            }
                            scope.launch(
                                block = o.p1_2(layer, alpha, spec, null) as suspend CoroutineScope.() -> Unit
                            )
                        } else {
                            val previous = layer.l as androidx.compose.foundation.interaction.Interaction?
                            val defaultSpec = r0.f_2.a
                            // When the active set empties, the 150-unit spec is used only if the
                            // last shown interaction was a androidx.compose.foundation.interaction.DragInteraction.Start; otherwise r0.f_2.a is used.
                            val spec = if (previous !is androidx.compose.foundation.interaction.HoverInteraction.Enter && previous !is androidx.compose.foundation.interaction.FocusInteraction.Focus && previous is androidx.compose.foundation.interaction.DragInteraction.Start) {
                                androidx.compose.animation.core.TweenSpec<Float>(150, 0, androidx.compose.animation.core.LinearEasing)
                            } else {
                                defaultSpec
                            }
                            scope.launch(
                                block = MergedSuspendTask(layer, spec, null, 26) as suspend CoroutineScope.() -> Unit
                            )
                        }
                        // Recorded after launching so the next event compares against what is now
                        // shown.
                        layer.l = newest
                    }
                }
            }
            12 -> {
                val downstream = delegate as FlowCollector<Any?>
                val item = value as SourceItem?
                val listed = ListedItem(item, ((captured as ListingRepository).settings as AppSettings).values.current())
                downstream.emit(listed)
            }
            13 -> {
                val downstream = delegate as FlowCollector<Any?>
                val vmIds = value as List<Any?>?
                (captured as VmListViewModel).vmIds = vmIds
                // The ids are stored on the view model before the emit, so they are already in
                // place when downstream handles the emission.
                downstream.emit(InstanceRead(vmIds, null, 6))
            }
            14 -> {
                val downstream = delegate as FlowCollector<Any?>
                val record = value as VmRecord?
                captured as io.sentry.hints.i_2
                downstream.emit(io.sentry.hints.i_2.p(record))
            }
            else -> {
                val downstream = delegate as FlowCollector<Any?>
                val requested = value as Int?
                downstream.emit(ValueResolver.resolve((captured as ValueSource).current(), requested))
            }
        }
    }
}
