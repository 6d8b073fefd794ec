package androidx.lifecycle

import android.net.Uri
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.cursor.VmDataAccess
import app.cursor.VmMetadataStore
import app.feedback.ImportResult
import app.home.screen.DeviceSettingsViewModel
import app.feedback.ReportAttachment
import app.feedback.ReportUiState
import app.feedback.ReportViewModel
import app.solvoza.ActionContinuation
import app.ui3.ResourceRef
import app.vm.model.OperationSuccess
import app.vm.model.PluginKind
import app.vm.model.RomCapability
import app.vm.model.RomCatalogEntry
import app.vm.model.TaskAction
import app.vm.model.VmStatusCode
import app.vm.model.VmTask
import app.vm2.PluginPackageStore
import app.vmcreate.StateProvider
import app.vmdetail.TransientState
import app.vmdetail.VmDetailViewModel
import app.vmdetail.VmRenameState
import com.galtator.gcb.R
import com.galtator.logger.VMOSLogger
import com.galtator.sdk.VMOS
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * The app's own suspend blocks that the release build merged into one SuspendLambda, picked by the
 * trailing kind; each is handed to launch, withContext or a preferences edit and runs with its receiver:
 * 1, VmInitialSettings: a plugin that was never installed leaves the VM's to-install list (edit block);
 * 10, VmInitialSettings.linkHostStorage: the host's storage is linked into the VM (the engine's device-path link);
 * 20, ReportViewModel.addAttachments: the picked images are imported and join the attachments;
 * 22, the task center sheet: the picked action is applied to the task;
 * 24, CommonUtils.startRomJob: the plugin packages a ROM supports are downloaded ahead of use;
 * 29, VmDetailViewModel's rename: the confirmed name is stored for the VM.
 * It runs on MergedSuspendBlock (the app's SuspendLambda, the real ContinuationImpl underneath).
 * The other kinds the code names (3, 4, 12, 18, 19, 25 and the kind-less forms) show
 * no behaviour that their call sites or the classes around them carry, so they are left out.
 */
@Suppress("UNCHECKED_CAST")
class i0_2 private constructor(
    block: suspend Any?.() -> Any?,
    completion: Continuation<*>?,
) : MergedSuspendBlock(block, completion) {

    /** The one- and two-value forms (kinds 18, 19, 25) show no body anywhere; they throw, as h0_2's do. */
    constructor(first: Any?, completion: Continuation<*>?, kind: Int) : this(unknown(kind), completion)

    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) : this(unknown(kind), completion)

    /** The apps screen's per-VM action (GalroNixViewModel.runWithVm, kind-less): [action] runs while [target] runs. */
    constructor(
        @Suppress("UNUSED_PARAMETER") viewModel: Any?,
        @Suppress("UNUSED_PARAMETER") target: Any?,
        action: Any?,
        completion: Continuation<*>?,
    ) : this(runVmAction(action), completion)

    /**
     * A display session's locked step (VmTaskCoroutine2's surface-lost kind hands it to runLocked):
     * [block] runs on the (VM, window) key's state that the lock hands in, while the key is still
     * [manager]'s (LockManager.lockAndNotify).
     */
    constructor(manager: app.solvoza.LockManager, block: Any?, completion: Continuation<*>?) : this(
        { app.solvoza.LockManager.lockAndNotify(manager, this as app.solvoza.SyncState, block as suspend () -> Unit) },
        completion,
    )

    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Int) : this(
        when (kind) {
            1 -> dropPendingPlugin(first as VmDataAccess, second as Int, third as PluginKind)
            10 -> linkDevicePath(first as Int, second as String, third as String)
            20 -> importAttachments(first as ReportViewModel, second as List<Uri>, third as List<ReportAttachment>)
            22 -> applyTaskAction(first as TaskAction, second as DeviceSettingsViewModel, third as VmTask)
            29 -> renameVm(first as VmDetailViewModel, second as String, third as VmRenameState)
            24 -> prefetchPlugins(first as PluginPackageStore, second as RomCatalogEntry, third as StateProvider)
            else -> throw IllegalArgumentException("unknown suspend block kind $kind")
        },
        completion,
    )

    /**
     * The float window's key action (app.solvoza.LambdaDispatcher kind 5): while [gate] answers true the
     * renderer presses [keyCode]; a press that fails runs [onFailure] (the controller's request-failed message).
     */
    constructor(gate: Any?, renderer: Any?, keyCode: Int, onFailure: Any?, completion: Continuation<*>?) : this(
        {
            if ((gate as () -> Any?).invoke() == true) {
                try {
                    (renderer as app.dortario.SolvoZaSession).pressKey(keyCode)
                } catch (e: Exception) {
                    (onFailure as () -> Any?).invoke()
                }
            }
            Unit
        },
        completion,
    )

    override fun fresh(block: suspend Any?.() -> Any?, completion: Continuation<*>): MergedSuspendBlock =
        i0_2(block, completion)

    private companion object {

        fun unknown(kind: Int): Nothing = throw IllegalArgumentException("unknown suspend block kind $kind")

        /** Runs the apps screen's action (a VmFetchCoroutine: launch, force-stop or uninstall of a package). */
        fun runVmAction(action: Any?): suspend Any?.() -> Any? = { (action as suspend () -> Any?).invoke() }

        /**
         * Links the host directory [hostPath] into VM [vmId] at [vmPath] through the engine's device-path link, as the
         * files screen's share does (VmDetailTask kind 14). The link swallows its own failure, so the link's check tells
         * (VMOS.isLinkDevicePath, as the files screen and DevicePathLinkTask read it): the success that linkHostStorage
         * waits for, or the error it keeps its pending flag on.
         */
        fun linkDevicePath(vmId: Int, hostPath: String, vmPath: String): suspend Any?.() -> Any? = {
            VMOS.get().linkDevicePath(vmId, hostPath, vmPath)
            if (VMOS.get().isLinkDevicePath(vmId, vmPath)) {
                OperationSuccess(Unit)
            } else {
                app.vm2.createErrorEvent(VmStatusCode.FILE_SHARE_DIR_FAILED)
            }
        }

        /** Removes [kind] from the to-install list of [vmId] in the preferences that [store]'s edit hands in; an emptied list goes. */
        fun dropPendingPlugin(store: VmDataAccess, vmId: Int, kind: PluginKind): suspend Any?.() -> Any? = {
            val preferences = this as MutablePreferences
            val key = VmDataAccess.pluginsKey(vmId)
            val names = preferences[key].orEmpty().split(',').filter { it.isNotEmpty() && it != kind.name }
            if (names.isEmpty()) preferences.remove(key) else preferences[key] = names.joinToString(",")
            VMOSLogger.it("VmInitialSettings", "pending plugin dropped vmId=%s kind=%s", vmId, kind)
            Unit
        }

        /**
         * Stores [name] as the VM's name; the rename closes and the VM is read again so the new
         * name shows. A failed write keeps the rename open with the rename-failed message.
         */
        fun renameVm(viewModel: VmDetailViewModel, name: String, rename: VmRenameState): suspend Any?.() -> Any? = {
            val state = viewModel.transientState as MutableStateFlow<Any?>
            try {
                viewModel.vmRepository.metadata.dataStore.edit { it[VmMetadataStore.nameKey(viewModel.vmId)] = name }
                state.update { TransientState.copy(it as TransientState, null, false, false, null, null, null, null, null, 254) }
                (viewModel.retryCount as MutableStateFlow<Any?>).update { (it as Int) + 1 }
            } catch (cause: CancellationException) {
                throw cause
            } catch (cause: Exception) {
                VMOSLogger.wt("VmDetail", "rename failed vmId=%s", viewModel.vmId, cause)
                val failed = VmRenameState(rename.name, rename.takenNames, ResourceRef(R.string.core_ui_text_rename_failed, listOf<Any?>()), false)
                state.update { TransientState.copy(it as TransientState, failed, false, false, null, null, null, null, null, 254) }
            }
            Unit
        }

        /** Hands [action] on to the task center for [task]: pause, resume, cancel or retry. */
        fun applyTaskAction(
            action: TaskAction,
            viewModel: DeviceSettingsViewModel,
            task: VmTask,
        ): suspend Any?.() -> Any? = {
            val taskCenter = viewModel.taskCenter
            val id = task.spec.id
            when (action) {
                TaskAction.PAUSE -> taskCenter.pauseTask(id)
                TaskAction.RESUME -> taskCenter.resumeTask(id)
                TaskAction.CANCEL -> taskCenter.cancelTask(id)
                TaskAction.RETRY -> taskCenter.retryTask(id)
            }
            Unit
        }

        /**
         * Imports the picked images next to the attachments the report had when the import began;
         * the importing flag is cleared in every case, and a failed or skipped image adds the
         * attachment-failed message.
         */
        fun importAttachments(
            viewModel: ReportViewModel,
            uris: List<Uri>,
            existing: List<ReportAttachment>,
        ): suspend Any?.() -> Any? = {
            val uiState = viewModel.mutableUiState as MutableStateFlow<Any?>
            var imported: ImportResult? = null
            try {
                imported = withContext(
                    Dispatchers.IO,
                    ActionContinuation(viewModel.repository.storage, existing, uris, null, 4) as suspend Any?.() -> Any?,
                ) as ImportResult
            } catch (cause: CancellationException) {
                throw cause
            } catch (cause: Exception) {
                VMOSLogger.wt("UserReport", "attachment import failed", cause)
            } finally {
                val result = imported
                while (true) {
                    val current = uiState.value as ReportUiState
                    val attachments = ArrayList<Any?>(current.attachments)
                    if (result != null) attachments.addAll(result.attachments)
                    val failed = result == null || result.failed || result.skipped > 0
                    // Bits 16 and 32 (attachments, importing) are cleared; bit 512 (messages) only
                    // when a message is added.
                    val next = if (failed) {
                        val messages = ArrayList<Any?>(current.messages)
                        messages.add(ResourceRef(R.string.report_attachment_failed, listOf<Any?>()))
                        ReportUiState.copy(current, null, null, null, attachments, false, false, false, messages, 1487)
                    } else {
                        ReportUiState.copy(current, null, null, null, attachments, false, false, false, null, 1999)
                    }
                    if (uiState.compareAndSet(current, next)) break
                }
            }
            Unit
        }

        /**
         * Downloads the plugin package of each capability the ROM supports that has a plugin kind,
         * for the ROM's Android version, unless it is already there; the catalog is fetched first
         * when none is held. A package that fails is logged and the others go on; the provider is
         * called once all are done.
         */
        fun prefetchPlugins(
            store: PluginPackageStore,
            rom: RomCatalogEntry,
            provider: StateProvider,
        ): suspend Any?.() -> Any? = {
            val kinds = rom.supportedCapabilities.mapNotNull { capability ->
                PluginKind.entries.firstOrNull { it.name == (capability as RomCapability).name }
            }
            try {
                if (store.entries.isEmpty()) withContext(store.scope) { store.step() }
                for (kind in kinds) {
                    try {
                        val entry = store.findCatalogEntry(kind, rom.androidVersion) ?: continue
                        if (withContext(store.scope) { store.findPackage(kind, rom.androidVersion) } != null) continue
                        withContext(store.scope) {
                            PluginPackageStore.downloadArtifact(store, kind, entry, null, rom.androidVersion)
                        }
                    } catch (cause: CancellationException) {
                        throw cause
                    } catch (cause: Exception) {
                        VMOSLogger.wt("PluginPackages", "plugin package prefetch failed kind=%s", kind, cause)
                    }
                }
            } catch (cause: CancellationException) {
                throw cause
            } catch (cause: Exception) {
                VMOSLogger.wt("PluginPackages", "plugin catalog fetch failed rom=%s", rom.romId, cause)
            }
            provider.invoke()
        }
    }
}
