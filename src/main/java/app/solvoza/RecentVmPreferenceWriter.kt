/*
 * Runs one of three preference jobs for vmId, chosen by kind. Kinds 0 and 1 build a
 * LastBootPreferenceFlow over the last-boot store's data. That flow goes through qb.l_2.l and then
 * PreferenceFlows.catchReadFailure with a label and the read-failure callback, and is collected
 * into a SolvoZaPreferenceCollector. Any other kind edits the recent-VM data store through
 * PreferenceEditor and logs the result. An IOException is logged, and it also sets retryPending
 * when the preferences are not resumed.
 */
package app.solvoza

import com.galtator.logger.VMOSLogger
import java.io.IOException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import lastboot.LastBootPreferenceFlow
import prefs.PreferenceFlows
import storage.PreferenceEditor

/**
 * Depending on [kind], follows the last-boot host wallpaper or fullscreen preference of [vmId],
 * or stores [vmId] as the recent VM.
 */
class RecentVmPreferenceWriter(
    private val preferences: SolvoZaPreferences,
    private val vmId: Int,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The release build's form, as the preferences part launches it; the completion is not kept. */
    constructor(
        preferences: SolvoZaPreferences,
        vmId: Int,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
        kind: Int,
    ) : this(preferences, vmId, kind)

    /**
     * The scope is ignored, so the work runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                val lastBoot = preferences.dataSources.lastBoot
                val data = lastBoot.store.data
                // collect suspends until the wrapped flow completes, so this invocation lasts as
                // long as the flow keeps emitting.
                PreferenceFlows.catchReadFailure(
                    qb.l_2.l(LastBootPreferenceFlow(data, lastBoot, vmId, 10)),
                    "lastBootHostWallpaper",
                    preferences.readFailureCallback,
                ).collect(SolvoZaPreferenceCollector(preferences, 1))
            }

            1 -> {
                val lastBoot = preferences.dataSources.lastBoot
                val data = lastBoot.store.data
                PreferenceFlows.catchReadFailure(
                    qb.l_2.l(LastBootPreferenceFlow(data, lastBoot, vmId, 9)),
                    "lastBootFullscreenDisplay",
                    preferences.readFailureCallback,
                ).collect(SolvoZaPreferenceCollector(preferences, 2))
            }

            else -> {
                // Only IOException is caught here; any other exception from the edit reaches the
                // caller.
                try {
                    val recentVm = preferences.recentVmSource
                    PreferenceEditor.edit(recentVm.preferences.dataStore, androidx.lifecycle.q_2(vmId, null, 2))
                    VMOSLogger.dt("SolvoZaPreferences", "recent VM preference saved vmId=%s", vmId)
                } catch (e: IOException) {
                    // If the job was cancelled, this throws before anything is logged or flagged.
                    currentCoroutineContext().ensureActive()
                    // A failure while resumed is logged without a retry flag.
                    if (!(preferences.isResumed.get() as Boolean)) {
                        // Only this branch sets retryPending, and nothing in this class clears it.
                        preferences.retryPending = true
                        VMOSLogger.wt(
                            "SolvoZaPreferences",
                            "recent VM preference write failed; retry deferred until resume vmId=%s",
                            vmId,
                            e,
                        )
                    } else {
                        VMOSLogger.wt(
                            "SolvoZaPreferences",
                            "recent VM preference write failed vmId=%s",
                            vmId,
                            e,
                        )
                    }
                }
            }
        }
    }
}
