/*
 * Runs one of several collection jobs for a DeviceSettingsViewModel, chosen by readIndex, when
 * invoked as a coroutine block. Indices 0 to 2 read settings flows from preferencesRepository,
 * each paired with a ControllerState holding its failure message. Indices 3 to 5 read from
 * updateCenter and taskCenter. Each of these jobs passes a VmEventC built with the same index,
 * which keeps the source and its handler matched.
 */
package app.home.screen

import app.coroutines.FlowSwitch
import com.galtator.plus.core.vmsdk.internal.VmAudioMuteCoroutine
import qb.l_2
import qb.q_2

/** Runs one of the collection jobs of [DeviceSettingsViewModel], picked by [readIndex]. */
class PreferenceLoader(
    private val prefs: DeviceSettingsViewModel,
    private val readIndex: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The release build's form, as DeviceSettingsViewModel launches each job; the completion is not kept. */
    constructor(prefs: DeviceSettingsViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, readIndex: Int) : this(prefs, readIndex)

    /** Launched as a coroutine block: runs the job. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    suspend fun load() {
        // Any readIndex outside 0 to 5, negative values included, falls through to the else branch
        // and collects the UI state stream.
        when (readIndex) {
            0 -> q_2(
                FlowSwitch(prefs.preferencesRepository.settings.theme, 22),
                ControllerState("theme preference read failed", null),
            ).a(VmEventC(prefs, 0))
            1 -> q_2(
                prefs.preferencesRepository.settings.floatingBall,
                ControllerState("floating ball preference read failed", null),
            ).a(VmEventC(prefs, 1))
            2 -> q_2(
                prefs.preferencesRepository.settings.crashAlert,
                ControllerState("crash alert preference read failed", null),
            ).a(VmEventC(prefs, 2))
            // Unlike 0 to 2, the update and task sources get no ControllerState failure message.
            3 -> prefs.updateCenter.stateFlow.a.a(VmEventC(prefs, 3))
            4 -> prefs.updateCenter.eventFlow.a.a(VmEventC(prefs, 4))
            5 -> prefs.taskCenter.observe().a(VmEventC(prefs, 5))
            else -> qb.SuspendCalls.collectLatest(
                l_2.l(MappedFlow(prefs.uiState.stream(), 0)),
                VmAudioMuteCoroutine(prefs, null, 2),
            )
        }
    }
}
