/*
 * Provides one suspend function object that serves as the body of many flow operators for the VM
 * screens, choosing its behaviour by an integer kind fixed at construction. Some kinds assemble
 * screen state or wire up upstream flows and forward everything to the collector with emitAll.
 * Others act as error handlers that rethrow cancellation and turn any other failure into a
 * fallback value. Kinds 8 and 9 just apply a stored suspend function to the incoming value. Kind 7
 * builds a chain that ends in a fresh instance of kind 6, so those two work as a pair, and kind 0
 * keeps its only state in an IntRef that the caller passes as target.
 */
package coroutines

import android.os.Environment
import backup.BackupErrorHandlers
import backup.BackupTask
import app.backup.event.BackupViewModel
import backup.LoadBlocks
import backup.RestoreNewTask
import backup.VmTransferTask
import capabilities.CapabilityBlocks
import com.galtator.gcb.R
import com.galtator.logger.VMOSLogger
import com.galtator.plus.core.vmsdk.internal.PluginErrorHandler
import combiners.StatusCombiner
import deviceinfo.DeviceInfoBlocks
import app.deviceinfo.DeviceInfoViewModel
import errors.ErrorHandlers
import guards.SaveGuards
import keys.DeviceKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import model.AppError
import model.DeviceProfile
import model.ErrorType
import app.vm.model.Failed
import model.FetchCancelled
import model.RomSource
import model.VmCapabilityRuntime
import app.vm.model.VmStatus
import pluginsource.PluginBlocks
import plugins.PluginRowsFlow
import app.plugin.PluginSectionUiState
import plugins.PluginsViewModel
import progress.ProgressStates
import qb.l_2
import qb.q_2
import repository.DownloadCancelledException
import repository.RestoreTask
import repository.RestoreUnconfirmedException
import repository.VmRepository
import rom.RomViewModel
import settings.VmSettingsDraft
import support.DeviceResolver
import support.LogText
import text.ResourceText
import vm.VmTaskOutcome
import vmdata.VmDataBlocks
import vmdata.VmStateFlow
import vmdetail.VmDetailBlocks
import vmdetail.VmDetailViewModel
import vmlist.PreviewSettings
import app.vmlist.VmListViewModel
import synotix.LocalState
import synotix.Stored
import synotix.SynoTixUiState
import synotix.SynoTixViewModel
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * Flow operator bodies shared by the VM screens: [kind] selects which one runs and
 * [target] is the object it works on.
 */
class VmVisualPropertySuspendArguments private constructor(
    private val kind: Int,
    private val target: Any?
) : suspend (FlowCollector<Any?>, Any?) -> Any? {

    /**
     * Takes target first and kind last; the continuation is discarded, so the instance holds no
     * per-call coroutine state.
     */
    constructor(target: Any?, completion: Continuation<*>?, kind: Int) : this(kind, target)

    /**
     * Same as the constructor above with target and continuation in the other order; kind 7 uses
     * the first order when it creates its kind 6 error handler.
     */
    constructor(completion: Continuation<*>?, target: Any?, kind: Int) : this(kind, target)

    /**
     * Wraps a one-argument block with kind fixed at 8, so invoke passes each value through the
     * block and emits its result.
     */
    constructor(block: suspend (Any?) -> Any?, completion: Continuation<*>?) : this(8, block)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?): Any? {
        // Any kind outside 0 to 13, negatives included, falls through to the plugin branch at the
        // end.
        return when (kind) {
            0 -> {
                // Emits each new generation once; keeps collecting until the progress is terminal.
                val storage = value as VmActionState<*>
                if (storage.emitted) {
                    val generation = storage.generation
                    // The last emitted generation lives in the caller's IntRef, so it persists
                    // across values. For example, with element 3, a value of generation 4 is
                    // emitted and 4 is stored, and a later value still at generation 4 is skipped.
                    val lastGeneration = target as Ref.IntRef
                    if (generation != lastGeneration.element) {
                        lastGeneration.element = generation
                        collector.emit(storage.value)
                    }
                }
                // Returns true while progress is not terminal and false once it is; the terminal
                // value itself is still emitted above if it brings a new generation.
                !ProgressStates.isTerminalState(storage.progress)
            }

            1 -> {
                // Builds the settings screen state from the combined inputs.
                val values = value as Array<*>
                val stored = values[0] as Stored
                val persisted = stored.settings
                val draft = values[1] as VmSettingsDraft
                val localState = values[2] as LocalState
                val status = values[3] as VmStatus
                val savedScreens = values[4] as List<*>
                val agentConnected = values[5] as Boolean
                // The draft is laid over the persisted settings; the effective settings feed the
                // UI, while the change set and changed keys feed both the save guard and the
                // emitted state.
                val effective = draft.applyTo(persisted)
                val changes = draft.changesFrom(persisted)
                val changedKeys = draft.changedKeys(persisted)
                val capabilities = effective.capabilities
                val capabilityRuntime = values[6] as VmCapabilityRuntime
                val deviceSelection = effective.deviceSelection
                // The catalog is read, and target is cast, only when a device is selected;
                // otherwise the resolved device stays null.
                val resolvedDevice = if (deviceSelection != null) {
                    val catalog =
                        ((target as SynoTixViewModel).dataSource as VmRepository).catalogs.current()
                    DeviceResolver.resolve(deviceSelection, catalog)
                } else {
                    null
                }
                // Any exception from the storage lookup, or a path that is not a directory, counts
                // as no external storage instead of failing the flow.
                val hasExternalStorage = runCatching {
                    Environment.getExternalStorageDirectory()?.takeIf { it.isDirectory }
                }.getOrNull() != null
                val screenEdit = localState.screenEdit
                // Control needs both the agent connection and a RUNNING or UNKNOWN status; a
                // connected agent with any other status gives false.
                val canControl = agentConnected &&
                    (status == VmStatus.RUNNING || status == VmStatus.UNKNOWN)
                // A row stays editable only if it was already editable and the status allows
                // plugin edits; pendingEnabled takes the draft override for that id, or null when
                // the draft has none.
                val pluginRows = stored.pluginRows.map { row ->
                    row.copy(
                        editable = row.editable && PluginEditRules.isEditable(status),
                        pendingEnabled = draft.pluginOverrides[row.id]
                    )
                }
                // Plugin controls are enabled exactly when plugins are not busy.
                val pluginSection =
                    PluginSectionUiState(pluginRows, localState.pluginDialog, !localState.pluginsBusy)
                // The guard receives one busy flag that is true while either saving or applying is
                // in progress.
                val saveBlock = SaveGuards.blockReason(
                    effective,
                    changes,
                    changedKeys,
                    status,
                    localState.saving || localState.applying
                )
                // The arguments are positional, so their order must match the SynoTixUiState
                // constructor exactly; the leading false is passed as is.
                collector.emit(
                    SynoTixUiState(
                        false,
                        capabilities,
                        capabilityRuntime,
                        resolvedDevice,
                        localState.message,
                        localState.dialog,
                        localState.saving,
                        localState.confirmDialog,
                        effective.rootEnabled,
                        localState.selectedTab,
                        status,
                        effective.googleServicesEnabled,
                        hasExternalStorage,
                        effective.screen,
                        screenEdit.customEnabled,
                        screenEdit.lockAspect,
                        savedScreens,
                        localState.screenPreset,
                        screenEdit.input,
                        effective.network,
                        localState.showAdvanced,
                        effective.dpi,
                        localState.scrollPosition,
                        localState.confirmingReset,
                        effective.keepAlive,
                        effective.autoStart,
                        canControl,
                        pluginSection,
                        changes,
                        changedKeys,
                        localState.pluginsBusy,
                        saveBlock,
                        localState.saveConfirm,
                        localState.restartRequired,
                        localState.exitRequested
                    )
                )
            }

            2 -> {
                val viewModel = target as SynoTixViewModel
                val repositories = viewModel.repositories
                val vmId = viewModel.vmId
                val stateStore = repositories.stateStore
                val statusFlow = stateStore.statusFlow(vmId)
                val settingsFlow =
                    l_2.l(VmStateFlow(stateStore.settingsSource.observe(), stateStore, vmId, 2))
                val capabilityFlow = kotlinx.coroutines.flow.flow(CapabilityBlocks(repositories, vmId, null, 15) as suspend kotlinx.coroutines.flow.FlowCollector<Any?>.() -> Unit)
                // combine emits only after each of the three flows has produced a value, then runs
                // StatusCombiner again whenever any one of them changes.
                val combined = l_2.l(
                    kotlinx.coroutines.flow.combine(
                        listOf<Flow<Any?>>(statusFlow, settingsFlow, capabilityFlow),
                        StatusCombiner(4, null, 1) as suspend (Array<Any?>) -> Any?
                    )
                )
                collector.emitAll(combined)
            }

            3 -> {
                val viewModel = target as BackupViewModel
                // Backup data is loaded through LoadBlocks, with BackupErrorHandlers passed
                // alongside it to q_2.
                collector.emitAll(
                    q_2(kotlinx.coroutines.flow.flow(LoadBlocks(viewModel, null, 2) as suspend kotlinx.coroutines.flow.FlowCollector<Any?>.() -> Unit), BackupErrorHandlers(3, null, 0))
                )
            }

            4 -> {
                val task = target as VmTransferTask
                val error = value as Throwable
                // Cancellation is rethrown so the coroutine stops normally instead of being
                // reported as a failed task.
                if (error is CancellationException) {
                    throw error
                }
                // Any task that is not a BackupTask, RestoreNewTask included, is reported as a
                // restore failure.
                val type = if (task is BackupTask) ErrorType.BACKUP_FAILED else ErrorType.RESTORE_FAILED
                val vmId = task.vmId()
                val args = arrayOf<Any>().toList()
                // The last Failed argument is true for every task except RestoreNewTask.
                collector.emit(
                    VmTaskOutcome(
                        vmId,
                        Failed(AppError(type, args), error.message, task !is RestoreNewTask)
                    )
                )
            }

            5 -> {
                val viewModel = target as DeviceInfoViewModel
                collector.emitAll(
                    q_2(kotlinx.coroutines.flow.flow(DeviceInfoBlocks(viewModel, null, 0) as suspend kotlinx.coroutines.flow.FlowCollector<Any?>.() -> Unit), ErrorHandlers(3, null, 3))
                )
            }

            6 -> {
                val error = value as Throwable
                if (error is CancellationException) {
                    throw error
                }
                (target as RomViewModel).uiState.update {
                    it.copy(
                        error = AppError(ErrorType.ROM_FETCH_FAILED, arrayOf<Any>().toList()),
                        downloadedBytes = 0L
                    )
                }
                collector.emit(emptyList<Any>())
            }

            7 -> {
                val viewModel = target as RomViewModel
                // ROM updates are mapped, given a start block, and then guarded by a kind 6
                // instance on the same view model, so a fetch error ends in an empty list plus an
                // error state.
                val mapped = q_2(
                    viewModel.romRepository.romUpdates(),
                    androidx.lifecycle.q_2(viewModel, null, 17),
                    5
                )
                val started = q_2(LoadBlocks(viewModel, null, 12), mapped)
                collector.emitAll(q_2(started, VmVisualPropertySuspendArguments(viewModel, null, 6)))
            }

            8 -> {
                // Emits whatever the wrapped block returns for the incoming value.
                collector.emit((target as suspend (Any?) -> Any?).invoke(value))
            }

            9 -> {
                val values = value as Array<*>
                // Only the first two array elements are used; extra elements are ignored, and an
                // array with fewer than two elements throws.
                collector.emit((target as suspend (Any?, Any?) -> Any?).invoke(values[0], values[1]))
            }

            10 -> {
                val viewModel = target as VmDetailViewModel
                // The VM record is observed for this vmId and transformed with the view model,
                // then started with VmDataBlocks and handed on with VmDetailBlocks before being
                // re-emitted.
                val vmFlow = (viewModel.dataSource as VmRepository).observe(viewModel.vmId)
                val mapped = TransformedFlow(vmFlow, 5, viewModel)
                val started = q_2(VmDataBlocks(2, null, 13, false), mapped)
                collector.emitAll(q_2(started, VmDetailBlocks(viewModel, null, 1)))
            }

            11 -> {
                val viewModel = target as VmListViewModel
                val uiState = viewModel.gridUiState
                val error = value as Throwable
                if (error is CancellationException) {
                    throw error
                }
                // On a preview scale failure the user gets a message, and the current view mode,
                // scale mode and column count are emitted again with an empty list, so the grid
                // keeps its settings.
                viewModel.showMessage(
                    ResourceText(R.string.feature_vmlist_preview_scale_failed, arrayOf<Any>().toList())
                )
                val viewMode = uiState.value.viewMode
                val scaleMode = uiState.value.scaleMode
                val columns = uiState.value.columns
                collector.emit(PreviewSettings(viewMode, scaleMode, columns, emptyList()))
            }

            12 -> {
                val error = value as Throwable
                if (error is CancellationException) {
                    throw error
                }
                // An unconfirmed restore gets its own error type; every other error maps to
                // RESTORE_FAILED.
                val type = if (error is RestoreUnconfirmedException) {
                    ErrorType.RESTORE_UNCONFIRMED
                } else {
                    ErrorType.RESTORE_FAILED
                }
                val vmId = (target as RestoreTask).vmId
                val failure = io.sentry.hints.i_2.o(type, arrayOf<Any>(), error.message, false, null, 48)
                collector.emit(VmTaskOutcome(vmId, failure))
            }

            13 -> {
                val error = value as Throwable
                if (error is CancellationException) {
                    throw error
                }
                // A cancelled download emits FetchCancelled without logging; any other error is
                // logged with its URL masked and then emitted as a ROM fetch failure.
                if (error is DownloadCancelledException) {
                    collector.emit(FetchCancelled)
                } else {
                    val rom = target as RomSource
                    VMOSLogger.et(
                        "RomRepository",
                        "ROM fetch failed id=%s url=%s",
                        rom.id,
                        LogText.maskUrl(rom.url)
                    )
                    collector.emit(
                        io.sentry.hints.i_2.o(
                            ErrorType.ROM_FETCH_FAILED,
                            arrayOf<Any>(),
                            LogText.describe(error),
                            false,
                            null,
                            56
                        )
                    )
                }
            }

            else -> {
                val viewModel = target as PluginsViewModel
                val device = value as DeviceProfile?
                val deviceKey = device?.let { DeviceKeys.keyOf(it) } ?: ""
                val repository = viewModel.pluginRepository
                // flowOn moves only the plugin loading upstream of it onto the repository
                // dispatcher; it does not change the context in which later stages are collected.
                val pluginsFlow = kotlinx.coroutines.flow.flow(PluginBlocks(repository, deviceKey, null, 27) as suspend kotlinx.coroutines.flow.FlowCollector<Any?>.() -> Unit)
                    .flowOn(repository.dispatcher)
                val rows = PluginRowsFlow(pluginsFlow, viewModel, deviceKey, device)
                collector.emitAll(q_2(rows, PluginErrorHandler(viewModel, deviceKey, device, null)))
            }
        }
    }
}
