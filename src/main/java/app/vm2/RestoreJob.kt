/*
 * Starts one VM and streams its states to a downstream collector. It first notifies the SDK, if
 * present, then ends early on the first blocking state from the startup checks. Otherwise it
 * applies settings, gathers boot, wallpaper, display and device info into one shared
 * DefaultsTracker, builds the boot task, records the boot display and hands the boot flow's output
 * to InstallStatusCollector.
 */
package app.vm2

import app.floatwindow.BootCoroutine
import app.belvanix.SuspendFlow
import kotlinx.coroutines.flow.FlowCollector
import galronix.ui.InstallStatusCollector
import obvaza.DownloadTask

class RestoreJob(
    private val owner: VmRepository,
    private val vmId: Int,
    private val action: String,
) {
    public suspend operator fun invoke(downstream: FlowCollector<VmOperationState>) {
        val startup = owner.startupCoordinator
        owner.sdk?.notifyRestoreStart(vmId)

        // A background requirement is checked before engine readiness, and emitting either ends
        // the run before any settings are applied.
        startup.checkBackgroundRequired()?.let { bg ->
            downstream.emit(bg)
            return
        }
        startup.checkEngineReady(vmId)?.let { engine ->
            downstream.emit(engine)
            return
        }

        owner.applyInitialSettings(vmId)

        val state = DefaultsTracker()
        val bootStamp = owner.recordBootStamp(vmId, state)
        val useHassForRestore = owner.recordWallpaper(vmId, state)
        val (displayConfig, restoreConfig, instanceInfo, sdkRestoreInstanceInfo) =
            owner.loadDisplayConfig(vmId, state, StartedAtAction(owner, vmId, null, 0))
        val deviceEnv = owner.loadDeviceInfo(vmId, state)
        // A first start is given a longer timeout.
        val timeout = if (action == "first") 480_000L else 120_000L
        val task = DownloadTask(
            instanceInfo = displayConfig,
            confirmedInfo = restoreConfig,
            deviceEnv = deviceEnv,
            hasHassRestore = useHassForRestore,
            timeoutMs = timeout,
            action = action,
        )
        // Boot uses hass only if no earlier loader fell back to defaults, so this must be read
        // after every loader above has written the tracker.
        val useHassForBoot = !state.usedDefaults

        owner.recordBootDisplay(
            vmId,
            displayConfig,
            bootStamp,
            useHassForRestore,
            sdkRestoreInstanceInfo,
            useHassForBoot,
        )

        SuspendFlow(BootCoroutine(owner, vmId, task, null))
            .collect(InstallStatusCollector(owner, vmId, state, instanceInfo, downstream, 1))
    }
}
