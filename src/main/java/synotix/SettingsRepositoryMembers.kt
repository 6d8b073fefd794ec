@file:Suppress("UNCHECKED_CAST")

package synotix

import android.os.Environment
import app.common.observeRestartFields
import app.cursor.VmDataStoreRepository
import app.cursor.VmMetadataStore
import app.flow.DataSource
import app.vm.model.VmState
import app.vm.setup.SharedDirectory
import app.vm2.SolvoZaRepository
import app.vm2.VmConfigRepository
import app.vm2.VmDeviceInfoProvider
import app.vm2.VmFileRepository
import app.vm2.VmRepository
import com.galtator.plus.core.vmsdk.internal.VmSdkCallBlock
import device.PluginStateHolder
import device.profile.DeviceInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import nb.c0_2

/*
 * The repository members SettingsViewModel and its Kotlin helpers read, under their names, each
 * one read of the repository's own store or engine.
 */

/** The metadata store's preferences as a source the settings reads observe. */
val VmMetadataStore.source: DataSource get() = StoreSource(this)

private class StoreSource(private val store: VmMetadataStore) : DataSource {
    override fun observe(): Flow<Any?> = store.dataAccess.data()
}

/** The plugin-state holder over the store's preferences (PluginSettings kind 0 reads it). */
val VmMetadataStore.keyed: PluginStateHolder get() = PluginStateHolder(source)

/** What the holder reads from: the source it was made over. */
val PluginStateHolder.backing: Any? get() = delegate

/** The VM's status as the settings editor observes it. */
fun VmRepository.observeStatus(vmId: Int): Flow<VmState> = observeState(vmId)

/** The VM's instance, read once by the delete prompt. */
fun VmRepository.getVmInstance(vmId: Int) = observeInstance(vmId)

/** The stored capabilities' revision, bumped by each capability save. */
val VmConfigRepository.overrides: Flow<Int> get() = revision

/** The capability store of the config repository. */
val VmConfigRepository.dao: VmConfigRepository get() = this

fun VmConfigRepository.observeVm(vmId: Int) = observeCapabilities(vmId)

/** Whether saved settings wait for a restart: some capability field is still to apply (the settings state's restartPending). */
fun VmConfigRepository.observeSettings(vmId: Int): Flow<Boolean> =
    observeRestartFields(vmId).map { (it as Set<*>).isNotEmpty() }

/** The device identity of the VM, read from its stored profile (created on first read). */
fun VmDeviceInfoProvider.observeDeviceInfo(vmId: Int): Flow<DeviceInfo?> = flow { emit(loadDeviceInfo(vmId)) }

/** The saved custom screens of the host preferences. */
fun VmDataStoreRepository.observeAll(): Flow<List<app.vm.model.SavedScreen>> = observeSettings() as Flow<List<app.vm.model.SavedScreen>>

/** The per-VM preference the settings flows read last (the rotation lock key). */
fun VmDataStoreRepository.observeVmPreferences(vmId: Int): Flow<Any?> = observeKey(vmId)

/** The file transfers' dispatcher, on which the shared-directory list is read. */
val VmFileRepository.dispatcher: CoroutineDispatcher get() = transferScope ?: Dispatchers.IO

/**
 * The directories shared with the VM: the default ones, plus the host SD card while the engine holds its link (the
 * check DevicePathLinkTask makes).
 */
suspend fun VmFileRepository.querySharedDirectories(vmId: Int): List<SharedDirectory> {
    val base = VmFileRepository.DEFAULT_SHARED_DIRS as List<SharedDirectory>
    val linked = coroutineScope { VmSdkCallBlock(vmId, HOST_SD_CARD_VM_PATH, null, 0).invoke(this) } == true
    return if (linked) base + SharedDirectory(hostSdCardPath(), HOST_SD_CARD_VM_PATH) else base
}

/**
 * Links the host SD card into [vmId] at [HOST_SD_CARD_VM_PATH] through the engine's device-path link, as a created VM's
 * host storage is linked (i0_2 kind 10), or removes that link (DevicePathLinkTask's unlink); the OperationResult.
 */
suspend fun VmFileRepository.linkHostSdCard(vmId: Int, linked: Boolean): Any? =
    if (linked) {
        c0_2.D<Any?>(dispatcher, androidx.lifecycle.i0_2(vmId, hostSdCardPath(), HOST_SD_CARD_VM_PATH, null, 10))
    } else {
        c0_2.D(dispatcher, VmSdkCallBlock(vmId, HOST_SD_CARD_VM_PATH, null, 1))
    }

/** The host's SD card, the directory a created VM's host storage links to. */
fun hostSdCardPath(): String = Environment.getExternalStorageDirectory().absolutePath

const val HOST_SD_CARD_VM_PATH = "/sdcard/\u672c\u673aSD\u5361"
