@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package synotix

import app.cursor.VmDataStoreRepository
import app.plugin.VmPluginSettings
import app.ui3.TextDomain
import app.ui3.UiMessage
import app.vm.extras.RestartItem
import app.vm.model.BackupSpec
import app.vm.model.OperationError
import app.vm.model.OperationResult
import app.vm.model.RawValue
import app.vm.model.SolvoZaSetting
import app.vm.model.VmCapabilities
import app.vm.setup.DeviceInfoRepository
import app.vm.setup.FileRepository
import app.vm2.SolvoZaRepository
import app.vm2.VmConfigRepository
import app.vm2.VmDeviceInfoProvider
import com.galtator.logger.VMOSLogger
import device.profile.DeviceInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import vm.settings.FieldAccessor
import vm.settings.FieldDraft
import vm.settings.SynoTixChanges
import vm.settings.SynoTixDraft
import vm.settings.SynoTixPersisted
import vm.settings.VmSetting

/** Runs one of HostReadCoroutine's reads (0 host screen, 1 cutout, 2 max refresh rate, 3 the delete target). */
class SettingsLaunchTask(private val viewModel: SettingsViewModel, completion: Continuation<*>?, private val kind: Int) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = HostReadCoroutine(viewModel, kind)()
}

/** Runs one of StorageRefreshCoroutine's steps: 0 the host SD card link, 1 the pending list for onStart. */
class SettingsSetupTask(private val viewModel: SettingsViewModel, completion: Continuation<*>?, private val kind: Int) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(receiver: Any?) = StorageRefreshCoroutine(viewModel, kind)(receiver)
}

/** The read-failure handler of the screen flows: 0 orientation, 1 refresh rate, 2 screen (SynoTixReadErrorLogger logs it). */
class ScreenFlowFallback(private val viewModel: SettingsViewModel, completion: Continuation<*>?, private val kind: Int) :
    suspend (FlowCollector<Nothing>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Nothing>, error: Throwable) {
        SynoTixReadErrorLogger(viewModel, null, kind).e(collector, error, null)
    }
}

/**
 * The read-failure handler of the stored-settings flows, SettingsReadRecovery's variants: 0 the
 * capability runtime, 1 the restart pending, 2 the capabilities, 3 fullscreen, 4 the host
 * wallpaper, 5 the rotation lock; each logs and emits its fallback value.
 */
class SettingsFlowFallback(private val viewModel: SettingsViewModel, completion: Continuation<*>?, private val kind: Int) :
    suspend (FlowCollector<Nothing>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Nothing>, error: Throwable): Unit =
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { cont ->
            SettingsReadRecovery(viewModel, cont as Continuation<Any?>, kind).e(collector, error, cont)
        }
}

/** FlowCollector.emit under the release build's name, with the continuation passed by hand. */
fun kotlinx.coroutines.flow.FlowCollector<Any?>.m(value: Any?, continuation: Continuation<*>): Any? {
    val block: suspend () -> Unit = { emit(value) }
    return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/** A save's progress callback: 0 the save started writing, 1 the save finished writing. */
class SaveCallback(private val viewModel: SettingsViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        VMOSLogger.it("SynoTix", if (kind == 0) "settings save writing vmId=%s" else "settings save written vmId=%s", viewModel.vmId)
    }
}

/** The whole edited value as one field of a draft: it reads the state itself and merges by replacing it. */
object WholeValue : FieldAccessor {
    override fun merge(state: Any?, value: Any?): Any? = value
    override fun read(state: Any?): Any? = state
}

private val UNSET = Any()

/** A copy of the draft with the given fields replaced (an omitted field keeps its value). */
fun SynoTixDraft.with(
    fullscreen: Any? = UNSET, screen: Any? = UNSET, orientation: Any? = UNSET, refreshRate: Any? = UNSET,
    capabilities: Any? = UNSET, hostSdCard: Any? = UNSET, plugins: Map<*, *> = this.plugins,
    deviceInfo: Any? = UNSET, hostWallpaper: Any? = UNSET, rotationLocked: Any? = UNSET,
): SynoTixDraft = SynoTixDraft(
    (if (fullscreen === UNSET) this.fullscreen else fullscreen) as Boolean?,
    (if (screen === UNSET) this.screen else screen) as SolvoZaSetting?,
    (if (orientation === UNSET) this.orientation else orientation) as BackupSpec?,
    (if (refreshRate === UNSET) this.refreshRate else refreshRate) as Int?,
    (if (capabilities === UNSET) this.capabilities else capabilities) as FieldDraft?,
    (if (hostSdCard === UNSET) this.hostSdCard else hostSdCard) as Boolean?,
    plugins,
    (if (deviceInfo === UNSET) this.deviceInfo else deviceInfo) as FieldDraft?,
    (if (hostWallpaper === UNSET) this.hostWallpaper else hostWallpaper) as Boolean?,
    (if (rotationLocked === UNSET) this.rotationLocked else rotationLocked) as Boolean?,
)

/**
 * Writes a settings draft: each changed setting through its repository, the capabilities, the
 * device identity and the plugin changes, then restarts the VM when [saveSettings] is told to.
 * The first failure stops the save and comes back as the message to show.
 */
class SynoTixWriter(
    val vmId: Int,
    val draftStore: ItemStateStore,
    val configRepository: VmConfigRepository,
    val screenRepository: SolvoZaRepository,
    val deviceInfoRepository: DeviceInfoRepository,
    val preferences: VmDataStoreRepository,
    val fileRepository: FileRepository,
    val pluginSettings: VmPluginSettings,
) {
    suspend fun save(
        session: SynoTixDraft, diff: SynoTixChanges, base: SynoTixPersisted, restartItems: List<RestartItem>,
        restart: Boolean, onWriting: (Any?) -> Unit, onWritten: (Any?) -> Unit,
    ): UiMessage? = saveSettings(session, diff, base, restartItems, restart, onWriting, onWritten)

    suspend fun saveSettings(
        session: SynoTixDraft?, diff: SynoTixChanges?, base: SynoTixPersisted?, restartItems: List<RestartItem>?,
        restart: Boolean, onWriting: ((Any?) -> Unit)?, onWritten: ((Any?) -> Unit)?,
    ): UiMessage? {
        val merged = session!!.applyTo(base!!)
        onWriting?.invoke(vmId)
        for (setting in diff!!.settings as Set<VmSetting>) {
            val result: OperationResult? = when (setting) {
                VmSetting.FULLSCREEN -> screenRepository.saveFullscreen(vmId, merged.fullscreen)
                VmSetting.HOST_WALLPAPER -> screenRepository.saveWallpaper(vmId, merged.hostWallpaper)
                VmSetting.REFRESH_RATE -> screenRepository.resolveRefreshRate(vmId, merged.refreshRate)
                VmSetting.ROTATION_LOCK -> saveRotationLock(merged.rotationLocked) as OperationResult?
                VmSetting.HOST_SDCARD -> saveHostSdCard(merged.hostSdCard, null) as OperationResult?
                else -> null
            }
            failureOf(result)?.let { return it }
        }
        if ((diff.capabilities as Set<*>).isNotEmpty()) {
            failureOf(configRepository.saveCapabilities(vmId, merged.capabilities as VmCapabilities))?.let { return it }
        }
        val info = merged.deviceInfo
        if ((diff.deviceInfo as Set<*>).isNotEmpty() && info != null) {
            val provider = deviceInfoRepository as VmDeviceInfoProvider
            if (!provider.persistDeviceInfo(vmId, info as DeviceInfo, "settings")) {
                return TextDomain(RawValue("device info write failed"))
            }
        }
        if ((diff.plugins as Set<*>).isNotEmpty()) {
            pluginSettings.applyChanges(vmId, (session.plugins as Map<Any?, Boolean>).filterKeys { it in diff.plugins }, false, null)?.let {
                return TextDomain(RawValue(it.toString()))
            }
        }
        if (restart) {
            pluginSettings.vmRepository.createRebootTask(vmId).collect { }
        }
        onWritten?.invoke(vmId)
        return null
    }

    /**
     * The rotation lock is the VM's flag in the host preferences (VmFlagKeys), as a restore writes it, the page loads it
     * (observeVmPreferences) and the display reads it.
     */
    suspend fun saveRotationLock(locked: Boolean): Any? {
        preferences.setRemoteFlag(vmId, locked)
        return null
    }

    /** Links or unlinks the host SD card into the VM's shared directories. */
    suspend fun saveHostSdCard(linked: Boolean, onProgress: Any?): Any? {
        val repository = fileRepository as? app.vm2.VmFileRepository ?: return null
        return repository.linkHostSdCard(vmId, linked)
    }

    private fun failureOf(result: Any?): UiMessage? =
        (result as? OperationError)?.let { TextDomain(it.message) }
}
