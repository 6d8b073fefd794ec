package com.galtator.plus.core.vmsdk.internal

import app.vm2.EngineController
import app.filter.FilterTransform
import app.home.screen.DeviceSettingsViewModel
import app.home.screen.SettingsCollector
import app.home.screen.settingsFlow
import app.list.ListHolder
import androidx.compose.foundation.gestures.animateScrollBy
import app.state.ValueHolder
import app.sync.SuspendDelegate
import app.vmlist.VmListCollector
import app.vmlist.VmListQuery
import app.vmlist.VmListViewModel
import com.galtator.logger.VMOSLogger
import com.galtator.sdk.VMOSEngineClient
import kotlinx.coroutines.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import galronix.ui.GalroNixPairing
import galronix.ui.GalroNixViewModel

/**
 * Several suspend blocks sharing one class; [stateIndex] picks the block.
 * Blocks 2 and 6 take their switch as the invoke argument, block 5 takes its target there.
 */
class VmAudioMuteCoroutine(
    @JvmField val stateIndex: Int,
    @JvmField var payload: Any?,
    @JvmField var enabled: Boolean,
    @JvmField var suspendLabel: Int = 0,
) : suspend (Any?) -> Any? {

    // The release build's forms, as the callers build these blocks; the completion is the
    // caller's and is not kept.

    /** Blocks 2 and 6 (and the others that take no flag): the switch or target comes as the invoke argument. */
    constructor(payload: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, stateIndex: Int) :
        this(stateIndex, payload, false)

    /** Block 1 (and the others that read [enabled]) with its flag. */
    constructor(payload: Any?, enabled: Boolean, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, stateIndex: Int) :
        this(stateIndex, payload, enabled)

    /** Block 0: the engine's audio mute of VM [vmId]. */
    constructor(facade: VmEngineFacade, vmId: Int, enabled: Boolean, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(0, facade, enabled, vmId)

    /** Block 3: the scroll to the end of [scrollState] while [enabled]. */
    constructor(enabled: Boolean, scrollState: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(3, scrollState, enabled)

    /**
     * Each block casts payload or arg to its own expected type; a mismatch throws
     * ClassCastException.
     */
    override suspend operator fun invoke(arg: Any?): Any? = when (stateIndex) {
        // Here suspendLabel is used as the VM id for the client lookup.
        0 -> muteEngineAudio(payload as VmEngineFacade, suspendLabel)

        1 -> runHostAppQuery(payload as GalroNixViewModel)

        2 -> {
            val host = payload as DeviceSettingsViewModel
            if (arg as Boolean) {
                // Collecting suspends here until the settings flow ends or the coroutine is
                // cancelled; false collects nothing.
                host.settingsFlow.collect(SettingsCollector(host, 6))
            }
            Unit
        }

        3 -> {
            val vm = payload as ListHolder
            if (enabled) {
                val total = vm.maxValue
                // Scrolls by the distance to the end, for example a maximum of 10 at 4 scrolls by 6.
                vm.animateScrollBy((total - vm.value).toFloat())
            }
            Unit
        }

        5 -> runClock(arg as ValueHolder)

        6 -> runVmListLoad(payload as VmListViewModel, arg as Boolean)

        else -> {
            val engine = (payload as EngineController).engine
            // The host app query runs on the engine's context with the current enabled flag.
            withContext(engine.dispatcher, HostAppListQuery(engine, enabled, null))
        }
    }

    private fun muteEngineAudio(facade: VmEngineFacade, vmId: Int): Any {
        val muted = if (enabled) 1 else 0
        // A missing client throws IllegalStateException before any mute state is written.
        val client = (facade.dispatcher(vmId)
            ?: error("VM audio client unavailable")) as VMOSEngineClient
        client.setAudioTrackMute(muted != 0)
        client.adjustSteamMute(3, muted != 0)
        // The read-back must equal the 1 or 0 written above; a mismatch throws, so an unconfirmed
        // write fails instead of returning Unit.
        if (client.getAudioTrackMuteState() != muted) {
            error("Audio mute write was not confirmed")
        }
        return Unit
    }

    private suspend fun runHostAppQuery(vm: GalroNixViewModel) {
        val state = vm._uiState
        try {
            val list = withContext(vm.repository.scope) {
                // Block 7 with the repository as payload runs the host app query; the argument
                // passed here is not read by that block.
                VmAudioMuteCoroutine(7, vm.repository, enabled).invoke(this)
            } as List<*>
            state.update {
                it.copy(hostApps = list, hostLoading = false, hostFailed = false).normalized()
            }
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (failure: Exception) {
            VMOSLogger.wt(
                "GalroNix",
                "host app query failed vmId=%s",
                vm.vmId,
                failure,
            )
            // The previous host app list is kept; only the loading and failure flags change.
            state.update { it.copy(hostLoading = false, hostFailed = true) }
        }
    }

    private suspend fun runClock(clock: ValueHolder): Unit {
        // Clearing enabled stops the loop after at most one more delay; cancellation ends it at
        // the delay.
        while (enabled) {
            clock.value = System.currentTimeMillis()
            delay(1_000L)
        }
    }

    private suspend fun runVmListLoad(vm: VmListViewModel, active: Boolean): Unit {
        if (active) {
            val vmFlow = vm.vmFlow
            val queried = qb.l_2.w(vm.queryFlow, VmListQuery(0, null, vm))
            val filter = vm.filterState
            val settingsState = vm.settings.state
            // Falls back to a flow of an empty set when no session source is present.
            val source = vm.session?.store?.items ?: SuspendDelegate(3, emptySet<Any>())
            val pairing = GalroNixPairing(3, null, 3)
            // combine emits only after every source has produced a value, which is why the session
            // source needs its fallback.
            combine(
                vmFlow,
                queried,
                filter,
                combine(settingsState, source, pairing),
                FilterTransform(5, null, 2),
            ).collect(VmListCollector(vm, 3))
        }
    }
}
