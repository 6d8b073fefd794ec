@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.core

import android.view.textclassifier.TextClassifier
import app.device.detail.DeviceDetailSource
import app.device.detail.DeviceDetailUiState
import app.device.detail.DeviceDetailViewModel
import app.device.detail.ExtraDetailSource
import app.device.ui.CopyIcon
import app.device.ui.DeviceInfoKey
import app.device.ui.DeviceInfoUiState
import app.device.ui.SwitchExtra
import app.home.screen.MineUiState
import app.home.screen.MineViewModel
import app.motion.ScrollAnimationStep
import app.prefs.PreferencesStore
import app.ui.text.ResourceText
import app.vm.setup.DeviceInfoSource
import app.vm2.VmDeviceInfoProvider
import app.vm2.VmDeviceInfoTask
import com.galtator.gcb.R
import com.galtator.logger.VMOSLogger
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import coroutines.internal.SuspendLambda

/**
 * Several suspend lambdas merged into one class; [kind] selects the body that runs.
 */
class MineTaskContinuation private constructor(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val timestamp: Long,
    @JvmField var label: Int,
    @JvmField var holder: Any?,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    constructor(
        timestamp: Long,
        sequence: CharSequence,
        completion: Continuation<Any?>?,
        classifierOwner: q0.q_2,
    ) : this(7, classifierOwner, sequence, timestamp, 0, null, completion)

    constructor(
        animation: a0.e0_2,
        spec: o.x_2,
        timestamp: Long,
        completion: Continuation<Any?>?,
    ) : this(0, spec, animation, timestamp, 0, null, completion)

    /**
     * The index rides in the label slot. This works only because the kind 1 body has no suspension
     * point, so label is never reused as a resume state.
     */
    constructor(
        store: PreferencesStore,
        index: Int,
        value: String,
        timestamp: Long,
        completion: Continuation<Any?>?,
    ) : this(1, store, value, timestamp, index, null, completion)

    constructor(
        first: Any?,
        timestamp: Long,
        second: Any?,
        completion: Continuation<Any?>?,
        kind: Int,
    ) : this(kind, first, second, timestamp, 0, null, completion)

    constructor(
        owner: l0.g_2,
        timestamp: Long,
        e: m0.e_2,
        generation: l0.f_2,
        completion: Continuation<Any?>?,
    ) : this(3, e, generation, timestamp, 0, owner, completion)

    constructor(
        source: DeviceInfoSource,
        viewModel: DeviceDetailViewModel,
        timestamp: Long,
        detailSource: DeviceDetailSource,
        completion: Continuation<Any?>?,
    ) : this(5, viewModel, detailSource, timestamp, 0, source, completion)

    constructor(
        save: (Any?) -> Any?,
        message: String,
        timestamp: Long,
        viewModel: MineViewModel,
        completion: Continuation<Any?>?,
    ) : this(4, message, viewModel, timestamp, 0, save as SuspendLambda, completion)

    /**
     * Each call gets a fresh instance built from the same captured fields, so label and holder
     * state is never shared between runs. Kinds 1, 7 and 8 also keep the invoke argument in
     * holder, where their bodies read it back.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val next = completion as Continuation<Any?>
        return when (kind) {
            0 -> MineTaskContinuation(second as a0.e0_2, first as o.x_2, timestamp, next)
            1 -> MineTaskContinuation(first as PreferencesStore, label, second as String, timestamp, next)
                .also { it.holder = value }
            2 -> MineTaskContinuation(first as androidx.compose.runtime.MutableState, timestamp, second as androidx.compose.foundation.interaction.MutableInteractionSource?, next, 2)
            3 -> MineTaskContinuation(holder as l0.g_2, timestamp, first as m0.e_2, second as l0.f_2, next)
            4 -> MineTaskContinuation(
                holder as (Any?) -> Any?,
                first as String,
                timestamp,
                second as MineViewModel,
                next
            )
            5 -> MineTaskContinuation(
                holder as DeviceInfoSource,
                first as DeviceDetailViewModel,
                timestamp,
                second as DeviceDetailSource,
                next
            )
            6 -> MineTaskContinuation(first as kotlinx.coroutines.Job, timestamp, second as androidx.compose.foundation.interaction.MutableInteractionSource, next, 6)
            7 -> MineTaskContinuation(timestamp, second as CharSequence, next, first as q0.q_2)
                .also { it.holder = value }
            else -> MineTaskContinuation(first as s.p2_2, timestamp, second as kotlin.jvm.internal.Ref.FloatRef, next, 8)
                .also { it.holder = value }
        }
    }

    /**
     * Kind 1 runs to completion synchronously, and its result is replaced with Unit.
     */
    public override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val lambda = create(p1, p2 as Continuation<*>) as MineTaskContinuation
        if (kind == 1) {
            lambda.invokeSuspend(Result.success(Unit))
            return Unit
        }
        return lambda.invokeSuspend(Result.success(Unit))
    }

    /**
     * Each branch is a small state machine keyed on label. Before a suspension point it saves
     * whatever it needs later into holder and advances label, so a resume re-enters at the right
     * step. Any other label throws.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended: Any = COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                var spec: o.x_2 = first as o.x_2
                val animation: a0.e0_2 = second as a0.e0_2
                val placement: o.b_2 = animation.m
                val state = label
                if (state != 0 && state != 1 && state != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (state == 0) {
                    result.throwOnFailure()
                } else if (state == 1) {
                    spec = holder as o.x_2
                }
                try {
                    if (state != 0) result.throwOnFailure()
                    if (state != 2) {
                        if (state == 0) {
                            // When placement.d.value is true, any spec that is not an o.a1_2 is
                            // swapped for a0.f0_2.a.
                            if (placement.d.value as Boolean) {
                                spec = if (spec is o.a1_2) spec else a0.f0_2.a
                            }
                            if (!(placement.d.value as Boolean)) {
                                // The spec is kept in holder because a resume at state 1 restores
                                // it from there.
                                holder = spec
                                label = 1
                                if (placement.e(i3.j_2(timestamp), this) === suspended) return suspended
                                animation.c.a()
                            }
                        } else {
                            animation.c.a()
                        }
                        val target: Long = i3.j_2.c((placement.d() as i3.j_2).a, timestamp)
                        // The holder is cleared before the second suspension, since state 2 needs
                        // nothing restored.
                        holder = null
                        label = 2
                        if (o.b_2.c(
                                animation.m,
                                i3.j_2(target),
                                spec,
                                a0.c0_2(animation, target),
                                this,
                                4
                            ) === suspended
                        ) return suspended
                    }
                    // This runs after the second call finishes and on a resume at state 2. On
                    // cancellation it is skipped, because the catch returns straight away.
                    animation.d(false)
                    animation.e = false
                } catch (e: CancellationException) {
                    // a cancelled animation simply ends
                }
                return Unit
            }

            // Writes the value under its index key, removes the matching clear key, then records
            // the timestamp. Nothing here suspends.
            1 -> {
                result.throwOnFailure()
                val preferences: androidx.datastore.preferences.core.MutablePreferences = holder as androidx.datastore.preferences.core.MutablePreferences
                val store: PreferencesStore = first as PreferencesStore
                val index: Int = label
                val key: androidx.datastore.preferences.core.Preferences.Key = PreferencesStore.valueKey(store, index)
                preferences.f(key, second as String)
                preferences.d(PreferencesStore.clearKey(store, index))
                PreferencesStore.writeTimestamp(store, preferences, index, timestamp)
                return Unit
            }

            // Any previous press is first reported as cancelled, then a new press stamped with
            // timestamp is emitted. With no collector, only holderState changes.
            2 -> {
                val collector: androidx.compose.foundation.interaction.MutableInteractionSource? = second as androidx.compose.foundation.interaction.MutableInteractionSource?
                val holderState = first as androidx.compose.runtime.MutableState
                if (label == 0) {
                    result.throwOnFailure()
                    val previous: androidx.compose.foundation.interaction.PressInteraction.Press? = holderState.value as androidx.compose.foundation.interaction.PressInteraction.Press?
                    if (previous != null) {
                        val cancelled = androidx.compose.foundation.interaction.PressInteraction.Cancel(previous)
                        if (collector != null) {
                            holder = holderState
                            label = 1
                            if ((collector::emit as (Any?, kotlin.coroutines.Continuation<Any?>) -> Any?)(cancelled, this) === suspended) return suspended
                        }
                        // The old press is cleared before the new one is created, so holderState
                        // never holds a cancelled press.
                        holderState.value = null
                    }
                } else if (label == 1) {
                    val state = holder as androidx.compose.runtime.MutableState
                    result.throwOnFailure()
                    state.value = null
                } else if (label != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                } else {
                    val press = holder as androidx.compose.foundation.interaction.PressInteraction.Press
                    result.throwOnFailure()
                    // The new press is stored only after the collector has accepted it.
                    holderState.value = press
                    return Unit
                }

                val created = androidx.compose.foundation.interaction.PressInteraction.Press(androidx.compose.ui.geometry.Offset(timestamp))
                if (collector != null) {
                    holder = created
                    label = 2
                    if ((collector::emit as (Any?, kotlin.coroutines.Continuation<Any?>) -> Any?)(created, this) === suspended) return suspended
                }
                holderState.value = created
                return Unit
            }

            // When the owner's z1 is non-null, that step runs first. After that, e.a(generation)
            // runs, and a resume at label 2 just finishes.
            3 -> {
                if (label == 0) {
                    result.throwOnFailure()
                    val updates: q0.o0_2? = (holder as l0.g_2).z1
                    if (updates != null) {
                        label = 1
                        if (q0.o0_2(updates.r, this, 0).invokeSuspend(Result.success(Unit)) === suspended) {
                            return suspended
                        }
                    }
                } else if (label == 1) {
                    result.throwOnFailure()
                } else if (label == 2) {
                    result.throwOnFailure()
                    return Unit
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                val e: m0.e_2 = first as m0.e_2
                val generation: l0.f_2 = second as l0.f_2
                label = 2
                if (e.a(generation, this) === suspended) return suspended
                return Unit
            }

            // Runs the save lambda held in holder. Only an IOException is handled here; any other
            // exception propagates to the caller.
            4 -> {
                val ioError: IOException = when (label) {
                    0 -> {
                        result.throwOnFailure()
                        try {
                            label = 1
                            if ((holder as (Any?) -> Any?).invoke(this) === suspended) return suspended
                            return Unit
                        } catch (e: IOException) {
                            e
                        }
                    }

                    1 -> try {
                        result.throwOnFailure()
                        return Unit
                    } catch (e: IOException) {
                        e
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                VMOSLogger.wt("MineViewModel", first as String, ioError)
                // A null message or cause message counts as empty, so the ENOSPC check never
                // throws.
                val messageHasEnospc: Boolean =
                    (ioError.message ?: "").contains("ENOSPC", false) ||
                        (ioError.cause?.message ?: "").contains("ENOSPC", false)
                val viewModel: MineViewModel = second as MineViewModel
                // Only the latest save request may touch the UI. An older failure is still logged
                // but leaves the state alone.
                if (timestamp == viewModel.saveRequestId) {
                    val state: kotlinx.coroutines.flow.MutableStateFlow<Any?> = viewModel.uiState
                    // The loop retries from the newest value until state.h(current, next) accepts
                    // the swap, so a concurrent update is never overwritten.
                    while (true) {
                        val current = state.value
                        val mineUiState = current as MineUiState
                        val messageRes: Int =
                            if (messageHasEnospc) R.string.mine_preferences_storage_full
                            else R.string.mine_preferences_save_failed
                        val next = MineUiState.copyWith(
                            mineUiState, false, null, null, false, null, null, false, false, null, null, null,
                            false, false, ResourceText(messageRes, la.m_2.w0(arrayOf<Any>())), timestamp,
                            null, null, null, 237567
                        )
                        if (state.h(current, next)) break
                    }
                }
                return Unit
            }

            5 -> {
                val source: DeviceInfoSource = holder as DeviceInfoSource
                val loaded: Any?
                if (label == 0) {
                    result.throwOnFailure()
                    label = 1
                    val provider = source as VmDeviceInfoProvider
                    // The SSID is loaded on the provider's work context and may be null.
                    loaded = nb.c0_2.D(provider.workContext, VmDeviceInfoTask(2, null, provider), this)
                    if (loaded === suspended) return suspended
                } else if (label == 1) {
                    result.throwOnFailure()
                    loaded = result.getOrNull()
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val ssid: String? = loaded as String?
                val viewModel: DeviceDetailViewModel = first as DeviceDetailViewModel
                val update: kotlinx.coroutines.flow.MutableStateFlow<Any?> = viewModel.uiState
                val detailSource: DeviceDetailSource = second as DeviceDetailSource
                while (true) {
                    val current = update.value
                    var next = current as DeviceDetailUiState
                    // The request id is checked inside the loop. A stale SSID result leaves next
                    // equal to current, so the swap writes nothing new.
                    if (timestamp == viewModel.ssidRequestId) {
                        val row: DeviceInfoUiState = next.infoRow
                        if (row.key == DeviceInfoKey.WIFI_SSID) {
                            var connectionInfoRow: DeviceInfoUiState = DeviceInfoUiState.copyWith(
                                row, null, null, null, false, null, null, null, null, ssid, null, false, 57343
                            )
                            val switchExtra = (detailSource as ExtraDetailSource).extra as? SwitchExtra
                            // The copy icon is added only when the switch extra is checked and an
                            // SSID was found.
                            if (switchExtra != null && switchExtra.checked && ssid != null) {
                                val formatter = (source as VmDeviceInfoProvider).formatter
                                connectionInfoRow = io.sentry.config.a_2.F(connectionInfoRow, CopyIcon, formatter)
                            }
                            next = DeviceDetailUiState.copyWith(
                                next, null, null, false, null, false, 0, null, null, null, false, false,
                                null, null, false, 0, false, connectionInfoRow, false, null, null, false, null, 0,
                                false, false, false, false, false, null, null, null, false, null, 0L, null, null,
                                null, -131073, 63
                            )
                        }
                    }
                    if (update.h(current, next)) break
                }
                return Unit
            }

            // Waits on first.I, then emits a press followed by its release. The release is built
            // before the press is emitted and kept in holder across that suspension.
            6 -> {
                val collector: androidx.compose.foundation.interaction.MutableInteractionSource = second as androidx.compose.foundation.interaction.MutableInteractionSource
                val release: androidx.compose.foundation.interaction.PressInteraction.Release
                when (label) {
                    0, 1 -> {
                        if (label == 0) {
                            result.throwOnFailure()
                            label = 1
                            if ((first as kotlinx.coroutines.Job).I(this) === suspended) return suspended
                        } else {
                            result.throwOnFailure()
                        }
                        val press = androidx.compose.foundation.interaction.PressInteraction.Press(androidx.compose.ui.geometry.Offset(timestamp))
                        release = androidx.compose.foundation.interaction.PressInteraction.Release(press)
                        holder = release
                        label = 2
                        if ((collector::emit as (Any?, kotlin.coroutines.Continuation<Any?>) -> Any?)(press, this) === suspended) return suspended
                    }

                    2 -> {
                        release = holder as androidx.compose.foundation.interaction.PressInteraction.Release
                        result.throwOnFailure()
                    }

                    3 -> {
                        result.throwOnFailure()
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The holder is cleared before the last emission; state 3 only finishes.
                holder = null
                label = 3
                if ((collector::emit as (Any?, kotlin.coroutines.Continuation<Any?>) -> Any?)(release, this) === suspended) return suspended
                return Unit
            }

            // The classifier is the argument passed to invoke and is held in holder. It is read
            // only at label 0.
            7 -> {
                if (label == 0) {
                    result.throwOnFailure()
                    val classifier = holder as TextClassifier
                    label = 1
                    if (q0.q_2.a(
                            first as q0.q_2,
                            second as CharSequence,
                            timestamp,
                            classifier,
                            this
                        ) === suspended
                    ) return suspended
                } else if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                } else {
                    result.throwOnFailure()
                }
                return Unit
            }

            else -> {
                val h: s.p2_2 = first as s.p2_2
                if (label == 0) {
                    result.throwOnFailure()
                    val layoutCoordinates: s.n2 = holder as s.n2
                    // Animates from 0 up to the value h.g(timestamp) returns for this timestamp.
                    val v: Float = h.g(timestamp)
                    val f: kotlin.jvm.internal.Ref.FloatRef = second as kotlin.jvm.internal.Ref.FloatRef
                    val step = ScrollAnimationStep(f, h, layoutCoordinates, 10)
                    label = 1
                    if (o.c_2.f(0.0f, v, null, step, this, 12) === suspended) return suspended
                } else if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                } else {
                    result.throwOnFailure()
                }
                return Unit
            }
        }
    }
}
