/*
 * Holds the settings screen state for one VM, whose id comes from the saved navigation state, and
 * routes the screen's events into draft edits or local UI changes. The init block turns
 * repository, preference and plugin streams into StateFlows, then merges them with the local
 * uiState and the shared draft store into one screenState for rendering. Edits are recorded in the
 * draft store keyed by vmId and are diffed against the loaded config only when saving. requestSave
 * locks editing by setting saving and adding vmId to drafts.hidden, then launches SaveTask, while
 * saveSettings performs the diff, checks and write. The resolution editor's writes are serialised
 * through syncJob and tagged with editorGeneration so that late results can tell whether their
 * editor is still open.
 */
package synotix

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.FallbackAction
import app.coroutines.CoroutineBridge as MultiSourceFlow
import app.common.ScopedTask
import app.common.SwitchMapAction
import app.common.TransformedFlow
import app.cursor.PluginSettings as KeyedFlow
import app.cursor.StartAction
import app.cursor.GuardedFlowCollector as StoreFlow
import app.cursor.DelegatingFlow as StoreQueryFlow
import app.cursor.VmDataStoreRepository
import app.edit.ConfigEdit
import app.floatwindow.ThemePreferenceSuspendLambda
import app.flow.DataSource
import app.sync.SuspendDelegate as FlowAdapter
import app.jobs.PendingLaunchTask
import app.pluginedit.PluginDraftEdit
import app.screen.ScreenSettingFactory
import app.vm.draft.ConfigDiff
import app.vm.extras.PluginPanelState
import app.vm.extras.PluginToggle
import app.vm.extras.RestartItem
import app.plugin.VmPluginSettings
import app.vm.fallback.StatusFallback
import app.vm.message.BlockedMessage
import app.vm.message.ErrorMessage
import app.vm.model.BasicSettings
import app.vm.model.ExtraSettings
import app.vm.model.GraphicsSetting
import app.vm.model.LocalizedText
import app.vm.model.ResolutionInput
import app.vm.model.SavedScreen
import app.vm.model.TextRes
import app.vm.model.SolvoZaSetting
import app.vm.model.VmStatus
import app.vm.options.OptionsState
import app.vm.runtime.PluginStateCombiner
import app.vm.screen.AddCustomScreen
import app.vm.screen.EditCustomScreen
import app.vm.screen.ResetScreen
import app.vm.screen.ResolutionEditor
import app.vm.screen.ScreenPresets
import app.vm.screen.SelectSavedScreen
import app.vm.screen.SelectScreenPreset
import app.vm.screen.ToggleAdvancedScreen
import app.vm.setup.DeviceInfoRepository
import app.vm.setup.FileRepository
import app.vmstate.VmStates
import app.vm.validation.SaveRules
import app.vm2.DefaultDeviceInfoRepository
import app.vm2.ScreenSettingLookup
import app.vm2.VmConfigRepository
import app.vm2.VmRepository
import app.vm2.SolvoZaRepository
import app.solvoza.FlowDelegate
import app.solvoza.ReadRetryCoroutine
import app.solvoza.ServiceFlowTask
import com.galtator.logger.VMOSLogger
import com.galtator.plus.core.vmsdk.internal.BackupRestoreTask
import com.galtator.plus.core.vmsdk.internal.FlowMapper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The OptIn is needed because flatMapLatest and transformLatest are experimental coroutine APIs.
 * preferences and pluginSettings are not kept as properties: they are used only while building the
 * flows in init and the settingsSaver.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class SettingsViewModel(
    savedStateHandle: SavedStateHandle,
    val configRepository: VmConfigRepository,
    val vmRepository: VmRepository,
    val fileRepository: FileRepository,
    preferences: VmDataStoreRepository,
    val screenRepository: SolvoZaRepository,
    val deviceInfoRepository: DeviceInfoRepository,
    pluginSettings: VmPluginSettings,
    val drafts: ItemStateStore,
) : ViewModel() {
    /**
     * Both a missing key and a non-numeric value, for example "abc", give null here, so
     * checkNotNull throws IllegalStateException while the ViewModel is being constructed. The
     * screen must therefore be opened with a numeric string under "vmId".
     */
    @JvmField
    val vmId: Int = checkNotNull(savedStateHandle.get<String>("vmId")?.toIntOrNull()) { "设置页必须带 vmId" }
    /**
     * All local, non-persisted UI state lives in this single flow: dialogs, the screen panel,
     * saving, applying, messages and close requests. Within this class it is changed only through
     * update { copy(...) }, whose compare-and-set retry keeps concurrent changes from events and
     * launched jobs from overwriting each other.
     */
    @JvmField
    val uiState = MutableStateFlow(
        LocalState(
            null, 0, ScreenPanelState(false, false, null), false, false, 60, null, null, false, null, false,
            false, false, null, null, false, false
        )
    )
    /**
     * Shares the same vmId and draft store with this ViewModel. saveSettings hands the actual
     * write to it and shows whatever failure it returns.
     */
    val settingsSaver = SynoTixWriter(
        vmId = vmId,
        draftStore = drafts,
        configRepository = configRepository,
        screenRepository = screenRepository,
        deviceInfoRepository = deviceInfoRepository,
        preferences = preferences,
        fileRepository = fileRepository,
        pluginSettings = pluginSettings
    )

    @JvmField
    var pendingList: List<Any?>? = null
    /**
     * Holds the last launched resolution save or delete. SaveResolution and DeleteResolution do
     * nothing while it is active, so only one editor write runs at a time, and saveScreen joins
     * it.
     */
    var syncJob: Job? = null
    /**
     * Holds the job started by RequestApply. While it is active, RequestApply will not start
     * another, and CancelApply cancels it.
     */
    var startJob: Job? = null

    // Bumped whenever the resolution editor is opened; lets late results detect a stale editor.
    var editorGeneration = 0

    /**
     * Each of these flows is assigned exactly once in init. The ones built with
     * SharingStarted.Eagerly start collecting right away in viewModelScope, so their .value is
     * current even when the screen is not observing.
     */
    val screenConfig: StateFlow<SolvoZaSetting?>
    val hostsFlow: StateFlow<List<SavedScreen>>
    val resolutionUsage: StateFlow<Map<String, Int>>
    val vmStatus: StateFlow<VmStatus?>
    /**
     * Stays null until all ten combined sources have produced a value. Every draft edit in
     * handleEvent returns early while it is null, so edits made before loading finishes are
     * dropped.
     */
    val settingsFlow: StateFlow<LoadedSettings?>
    /**
     * This is the single state the screen renders. The long positional default passed to stateIn
     * is what the screen shows until the combination first emits.
     */
    val screenState: StateFlow<SettingsScreenState>
    val activeDialog: StateFlow<Any?>
    val canSave: StateFlow<Boolean>

    /**
     * All four tasks run in viewModelScope, so they are cancelled together when the ViewModel is
     * cleared.
     */
    init {
        viewModelScope.launch(block = SettingsLaunchTask(this, null, 0))
        viewModelScope.launch(block = SettingsLaunchTask(this, null, 1))
        viewModelScope.launch(block = SettingsLaunchTask(this, null, 2))
        viewModelScope.launch(block = SettingsSetupTask(this, null, 0))

        // Several flows below query the same store for vmId, each with a different selector. Here
        // distinctUntilChanged before flatMapLatest keeps an unchanged upstream value from
        // restarting the lookup, and flatMapLatest cancels an earlier lookup whenever a new value
        // arrives.
        val store = screenRepository.metadata
        screenConfig = StoreQueryFlow(store.source.observe(), store, vmId, 15).distinctUntilChanged()
            .flatMapLatest(ScreenSettingLookup(vmId, 1, null, screenRepository))
            .distinctUntilChanged()
            .catch(ScreenFlowFallback(this, null, 2))
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
        // Starts as null and stays null until the repository emits. The catch handler sits before
        // stateIn so that a failure does not cancel the shared flow.
        val capabilities = screenRepository.observeCapabilities(vmId)
            .catch(ScreenFlowFallback(this, null, 0))
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
        val screenOptions = MultiSourceFlow(
            StoreQueryFlow(store.source.observe(), store, vmId, 14).distinctUntilChanged(), 9, screenRepository
        ).distinctUntilChanged()
            .catch(ScreenFlowFallback(this, null, 1))
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
        // This flow is left cold rather than shared: only screenState collects it, so it runs only
        // while screenState is active.
        val savedConfig = configRepository.observeSettings(vmId).catch(SettingsFlowFallback(this, null, 1))
        // Starts as an empty list. SaveResolution reads hostsFlow.value to build the set of names
        // already taken, so before the first emission no names are reserved.
        hostsFlow = screenRepository.savedScreens.observeAll()
            .catch(ThemePreferenceSuspendLambda(3, null, 1) as suspend FlowCollector<Nothing>.(Throwable) -> Unit)
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
        // Maps a saved screen id to a count and starts empty. EditCustomScreen reads it with a
        // default of 0, so an id with no entry opens the editor with a count of 0.
        resolutionUsage = FlowAdapter(6, StoreFlow(1, store, store.source.observe())).distinctUntilChanged()
            .catch(ThemePreferenceSuspendLambda(3, null, 2) as suspend FlowCollector<Nothing>.(Throwable) -> Unit)
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap<String, Int>()) as StateFlow<Map<String, Int>>
        // The upstream stays alive for 5 seconds after the last subscriber leaves and is then
        // stopped. Once stopped, .value keeps the last status because the replay expiration
        // defaults to never. handleEvent and readStatusForSave both rely on that cached value.
        vmStatus = vmRepository.observeStatus(vmId)
            .catch(StatusFallback(3, null, 2))
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)
        // The two catch stages are chained: the second one also receives anything thrown by the
        // first handler, not only upstream failures.
        val deviceInfo = TransformedFlow(
            (deviceInfoRepository as DefaultDeviceInfoRepository).observeDeviceInfo(vmId), 16
        ).catch(ReadRetryCoroutine(this, null))
            .catch(StatusFallback(3, null, 1))
        // combine emits only after each of the three sources has emitted at least once. After that
        // it emits again whenever any one of them changes.
        val overrides = combine(
            configRepository.overrides,
            configRepository.dao.observeVm(vmId),
            qb.SettingsCapabilitiesStep(configRepository, vmId, null)
        ).catch(SettingsFlowFallback(this, null, 2))
        val displayFlow = StoreQueryFlow(store.source.observe(), store, vmId, 6).distinctUntilChanged()
            .catch(SettingsFlowFallback(this, null, 3))
        val screenConfigValues = FlowAdapter(4, screenConfig)
        val capabilityValues = FlowAdapter(4, capabilities)
        val optionValues = FlowAdapter(4, screenOptions)
        // distinctUntilChanged drops repeated values of whatever FlowDelegate derives from
        // uiState. As a result, unrelated uiState changes do not push a new value into
        // settingsFlow.
        val panelFlow = FlowDelegate(uiState, 1).distinctUntilChanged()
        val statusValues = FlowAdapter(4, vmStatus)
        // transformLatest runs again for each distinct status and cancels the transform still
        // running for the previous one.
        val pluginFlow = statusValues.distinctUntilChanged()
            .transformLatest(ServiceFlowTask(vmId, pluginSettings, null, 1))
            .catch(FallbackAction(vmId, null, 4))
        val pluginEntries = pluginSettings.pluginStore.observePlugins(vmId)
            .flatMapLatest(SwitchMapAction(null, pluginSettings, 14))
        val pluginStore = pluginSettings.store
        val keyed = pluginStore.keyed
        // Only distinct keyed values for vmId pass through to the plugin combination.
        val keyedFlow = KeyedFlow((keyed.backing as DataSource).observe(), keyed, vmId, 0).distinctUntilChanged()
        val storeFlow = FlowAdapter(7, StoreQueryFlow(vmId, pluginStore, pluginStore.source.observe()))
        // onEach runs its side effect once for every combined plugin state. onStart runs
        // SettingsSetupTask before the upstream is collected, and again on every new collection,
        // for example after settingsFlow's 5-second timeout has stopped and restarted it.
        val pluginState = combine(
            pluginFlow, statusValues, pluginEntries, keyedFlow, storeFlow,
            PluginStateCombiner(pluginSettings, null, 2)
        ).onEach(androidx.lifecycle.q_2(this, null, 10) as suspend (Any?) -> Unit)
            .onStart(SettingsSetupTask(this, null, 1))
        val layoutFlow = StoreQueryFlow(store.source.observe(), store, vmId, 7).distinctUntilChanged()
            .catch(SettingsFlowFallback(this, null, 4))
        val preferenceFlow = preferences.observeVmPreferences(vmId).catch(SettingsFlowFallback(this, null, 5))
        // Merges ten sources into the loaded settings. Because it uses WhileSubscribed(5_000),
        // collection stops shortly after the screen stops observing, and plugin setup runs again
        // when collection resumes.
        settingsFlow = FlowAdapter(
            1,
            arrayOf(
                overrides, displayFlow, screenConfigValues, capabilityValues, optionValues, panelFlow, pluginState,
                deviceInfo, layoutFlow, preferenceFlow
            )
        ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null) as StateFlow<LoadedSettings?>
        // For each status, flatMapLatest switches to a new inner flow and cancels the previous
        // one. onStart supplies an initial value before that inner flow produces anything.
        val restartFlow = vmStatus.flatMapLatest(SwitchMapAction(null, this, 2))
            .catch(SettingsFlowFallback(this, null, 0))
            .onStart(StartAction(2, null, 10, false))
        // drafts.state is narrowed to this vmId through FlowMapper and deduplicated, so draft
        // changes for other VMs do not cause a recomputation here.
        screenState = MultiSourceFlow(
            arrayOf(
                FlowAdapter(4, settingsFlow),
                FlowMapper(drafts.state, vmId, 1).distinctUntilChanged(),
                uiState,
                FlowAdapter(4, vmStatus),
                hostsFlow,
                savedConfig,
                restartFlow
            ),
            3,
            this
        ).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            SettingsScreenState(
                true, BasicSettings(), ExtraSettings(), OptionsState(null, null), null, null, false, null, true, 0,
                null, false, false, SolvoZaSetting.DEFAULT, false, false, emptyList(), null, null,
                GraphicsSetting.DEFAULT, false, 60, 60, false, false, false, false,
                PluginPanelState(emptyList(), null, true), ConfigDiff(), emptySet(), false, null, null, false, false
            )
        ) as StateFlow<SettingsScreenState>
        // Shared eagerly with an initial null so that activeDialog.value is always readable.
        activeDialog = FlowDelegate(uiState, 2).distinctUntilChanged()
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
        // Starts as false, so saving stays disabled until uiState yields a value.
        canSave = FlowDelegate(uiState, 3).distinctUntilChanged()
            .stateIn(viewModelScope, SharingStarted.Eagerly, false) as StateFlow<Boolean>
    }

    /**
     * The status is read fresh at the start, before settingsFlow is checked. If no settings have
     * been loaded yet, the method returns silently. The draft session is diffed against the loaded
     * config, and the diff splits into general, display, runtime and extras groups.
     */
    suspend fun saveSettings(closeAfter: Boolean, restartConfirmed: Boolean) {
        val status = readStatusForSave()
        val loaded = settingsFlow.value ?: return
        val base = loaded.config
        val session = drafts.get(vmId)
        val diff = session.diff(base)
        val runtime = diff.runtime
        val pending = session.pendingFiles(base)
        // Example: with 0 changes in all four groups and no pending files, the sum is 0, so the
        // method writes nothing and only requests closing if closeAfter is set.
        if (diff.general.size + diff.display.size + runtime.size + diff.extras.size == 0 && pending.isEmpty()) {
            if (closeAfter) {
                uiState.update { it.copy(closeRequested = true) }
            }
            return
        }
        val merged = session.merged(base)
        val current = uiState.value
        // A save is also blocked while an apply is running or the saved hosts have changed, in
        // addition to whatever SaveRules finds in the merged config and the status.
        val blocker = SaveRules.checkBlocked(merged, diff, pending, status, current.applying || current.hostsChanged)
        if (blocker != null) {
            VMOSLogger.wt("SynoTix", "settings save blocked vmId=%s reason=%s", vmId, blocker)
            uiState.update { it.copy(message = BlockedMessage(blocker.reason)) }
            return
        }
        // getValue throws NoSuchElementException if a runtime key has no entry in restartFlags.
        // Every runtime change must therefore have a flag there.
        val restartItems = runtime.map { RestartItem(it, session.restartFlags.getValue(it)) }
        // Example: two runtime changes with status STOPPED give needsRestart = false, and the save
        // goes ahead without a prompt.
        val needsRestart = restartItems.isNotEmpty() && status == VmStatus.RUNNING
        // The first call stores a prompt that carries closeAfter and returns. ConfirmRestart then
        // calls requestSave again with restartConfirmed = true and the saved closeAfter.
        if (needsRestart && !restartConfirmed) {
            uiState.update { it.copy(restartPrompt = RestartPrompt(restartItems, closeAfter)) }
            return
        }
        // save returns a failure message, or null on success. The two SaveCallback instances are
        // passed with selectors 0 and 1.
        val failure = settingsSaver.save(
            session, diff, base, restartItems, needsRestart, SaveCallback(this, 0), SaveCallback(this, 1)
        )
        val changes = diff.general.size + diff.display.size + diff.runtime.size + diff.extras.size
        VMOSLogger.it(
            "SynoTix", "settings saved vmId=%s changes=%s restart=%s failed=%s", vmId, changes, needsRestart,
            failure != null
        )
        // On failure the screen shows the message and stays open. On success it closes only if
        // closeAfter is set, and otherwise the state is left unchanged.
        uiState.update {
            if (failure != null) {
                it.copy(message = failure)
            } else if (closeAfter) {
                it.copy(closeRequested = true)
            } else {
                it
            }
        }
    }

    /**
     * Example: an editor opened at generation 3 is closed and the editor opened again at
     * generation 4. An error tagged 3 then appears as a general message instead of inside the new
     * editor.
     */
    fun showResolutionError(generation: Int, error: TextRes) {
        val text = LocalizedText(error, emptyList())
        uiState.update {
            val panel = it.screenPanel
            val editor = panel.editor
            // An open editor of the same generation shows the error inline; otherwise it becomes a message.
            if (editor != null && generation == editorGeneration) {
                it.copy(screenPanel = panel.copy(editor = editor.copy(error = text)))
            } else {
                it.copy(message = ErrorMessage(text))
            }
        }
    }

    /**
     * Returns false once an instance is already loaded. Otherwise it reads the first instance for
     * vmId and returns whether one exists.
     */
    suspend fun shouldLoadInstance(): Boolean {
        try {
            if (uiState.value.loadedInstance != null) {
                return false
            }
            return vmRepository.observeInstance(vmId).firstOrNull() != null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            VMOSLogger.wt("SynoTix", "instance read failed vmId=%s", vmId, e)
            // A failed read still answers true, so the caller goes ahead and attempts the load.
            return true
        }
    }

    /**
     * Drops this VM's drafts so they do not outlive the screen. viewModelScope is cancelled
     * separately when the ViewModel is cleared.
     */
    override fun onCleared() {
        drafts.remove(vmId)
    }

    /**
     * Reads a fresh status from the repository instead of relying on vmStatus, which may be stale
     * or stopped. It can still return null when the flow completes without emitting.
     */
    suspend fun readStatusForSave(): VmStatus? {
        return try {
            vmRepository.observeStatus(vmId).firstOrNull()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            VMOSLogger.wt("SynoTix", "status read for save failed vmId=%s", vmId, e)
            // On a read error it falls back to the cached status, or to UNKNOWN when nothing is
            // cached.
            vmStatus.value ?: VmStatus.UNKNOWN
        }
    }

    /**
     * Events arrive from the screen and from the onEvent and saveScreen bridges.
     */
    fun handleEvent(event: SettingsEvent) {
        val currentStatus = vmStatus.value
        // While the VM is busy only apply-related events and message dismissal are handled.
        if (currentStatus != null && currentStatus.isBusy() &&
            !setOf(RequestApply, ConfirmApply, CancelApply, DismissMessage).contains(event)
        ) {
            return
        }
        when (event) {
            is ChangeBasics -> {
                // Draft edits record changes against the loaded config as their base. ConfigEdit
                // is created with a selector that picks which part of the config to change.
                val loaded = settingsFlow.value ?: return
                drafts.update(vmId, ConfigEdit(loaded.config, 2, event.basics))
            }
            ToggleScreenPanel -> {
                // A screen setting in the draft takes precedence over the stored one. When neither
                // exists, the toggle is ignored. Collapsing the panel also clears the advanced
                // flag and any open editor.
                val setting = drafts.get(vmId).screenSetting ?: screenConfig.value
                if (setting != null) {
                    uiState.update {
                        val panel = it.screenPanel
                        it.copy(
                            screenPanel = if (panel.expanded) {
                                ScreenPanelState(false, false, null)
                            } else {
                                panel.copy(expanded = true, advanced = ScreenPresets.isCustom(setting))
                            }
                        )
                    }
                }
            }
            is ScreenPanelAction -> when (val action = event.action) {
                AddCustomScreen -> {
                    // The generation is bumped even if no editor opens because no screen setting
                    // exists yet. Results from any earlier editor are then treated as stale.
                    editorGeneration++
                    val setting = drafts.get(vmId).screenSetting ?: screenConfig.value
                    if (setting != null) {
                        val host = uiState.value.host ?: ScreenDefaults.resolution
                        uiState.update {
                            // A new editor starts from the current setting's resolution, or from
                            // the host resolution when the setting has none. The name is left
                            // empty, and the id is null, which marks a new entry for
                            // SaveResolution.
                            val base = setting.resolution ?: host
                            val resolution = base.copy(density = io.sentry.hints.i_2.m(base.density))
                            val input = ResolutionInput(
                                "", resolution.width.toString(), resolution.height.toString(), resolution.density
                            )
                            it.copy(
                                screenPanel = it.screenPanel.copy(
                                    editor = ResolutionEditor(null, input, false, 0, resolution, null)
                                )
                            )
                        }
                    }
                }
                is EditCustomScreen -> {
                    // An existing entry opens with its saved name and resolution and with its
                    // usage count from resolutionUsage.
                    editorGeneration++
                    val usage = resolutionUsage.value
                    val saved = action.screen
                    val id = saved.id
                    val count = usage[id] ?: 0
                    uiState.update {
                        val resolution = saved.resolution
                        val input = ResolutionInput(
                            saved.name, resolution.width.toString(), resolution.height.toString(), resolution.density
                        )
                        it.copy(
                            screenPanel = it.screenPanel.copy(
                                editor = ResolutionEditor(id, input, false, count, saved.resolution, null)
                            )
                        )
                    }
                }
                // Resetting the screen, choosing a preset and choosing a saved screen all become
                // the same draft edit through applyScreenSetting.
                ResetScreen -> applyScreenSetting(SolvoZaSetting.DEFAULT)
                is SelectScreenPreset -> applyScreenSetting(ScreenSettingFactory.fromPreset(action.preset))
                is SelectSavedScreen -> applyScreenSetting(ScreenSettingFactory.fromOption(action.option))
                ToggleAdvancedScreen -> uiState.update {
                    val panel = it.screenPanel
                    it.copy(screenPanel = panel.copy(advanced = !panel.advanced))
                }
            }
            // The selection and options dialogs open only while editing is not locked. Choosing an
            // item closes its dialog first, so the dialog closes even when the edit itself is
            // dropped because settings have not loaded.
            OpenSelectionDialog -> {
                if (!isLockedForEdit()) {
                    uiState.update { it.copy(selectionDialogVisible = true) }
                }
            }
            is SelectionChosen -> {
                uiState.update { it.copy(selectionDialogVisible = false) }
                val loaded = settingsFlow.value ?: return
                drafts.update(vmId, EventDraftEdit(loaded.config, event, 0))
            }
            DismissSelectionDialog -> uiState.update { it.copy(selectionDialogVisible = false) }
            OpenOptionsDialog -> {
                if (!isLockedForEdit()) {
                    uiState.update { it.copy(optionsDialogVisible = true) }
                }
            }
            is OptionsChosen -> {
                uiState.update { it.copy(optionsDialogVisible = false) }
                val loaded = settingsFlow.value ?: return
                drafts.update(vmId, EventDraftEdit(loaded.config, event, 1))
            }
            DismissOptionsDialog -> uiState.update { it.copy(optionsDialogVisible = false) }
            is EditDeviceOption -> {
                val loaded = settingsFlow.value ?: return
                drafts.update(vmId, EventDraftEdit(loaded.config, event, 2))
            }
            is NavigationKeysChosen -> {
                val loaded = settingsFlow.value ?: return
                // The new capabilities are computed from the merged draft, so earlier unsaved
                // capability edits are kept rather than overwritten with stored values.
                drafts.update(vmId, ConfigEdit(loaded.config, 2, event.capabilitiesOf(drafts.get(vmId).merged(loaded.config).capabilities)))
            }
            is ChangeProfile -> {
                val loaded = settingsFlow.value ?: return
                drafts.update(vmId, ConfigEdit(loaded.config, 3, event.profile))
            }
            is EditSystemOption -> {
                val loaded = settingsFlow.value ?: return
                drafts.update(vmId, EventDraftEdit(loaded.config, event, 3))
            }
            is EditResolutionInput -> uiState.update {
                var panel = it.screenPanel
                val input = event.input
                val editor = panel.editor
                if (editor != null) {
                    val resolution = ResolutionInput.validate(input, emptySet()).resolution ?: editor.resolution
                    panel = panel.copy(editor = editor.copy(input = input, resolution = resolution, error = null))
                }
                it.copy(screenPanel = panel)
            }
            ClearEditorBusy -> uiState.update {
                val panel = it.screenPanel
                it.copy(screenPanel = panel.copy(editor = panel.editor?.copy(busy = false)))
            }
            // Names of other saved screens are compared trimmed. Example: when editing "Tablet"
            // with the hosts "Tablet" and " Phone ", the reserved set is {"Phone"}, so using that
            // name fails validation. A failed validation writes no errors here and only clears
            // busy.
            SaveResolution -> {
                val job = syncJob
                if (job == null || !job.isActive) {
                    val editor = uiState.value.screenPanel.editor
                    if (editor != null) {
                        val id = editor.id
                        val names = hostsFlow.value.filter { it.id != id }.map { it.name.trim() }.toSet()
                        val result = ResolutionInput.validate(editor.input, names)
                        val resolution = result.resolution
                        if (result.errors.isEmpty() && resolution != null) {
                            // The generation is captured before launching, so that the result can
                            // be matched against editorGeneration later. Saving a new entry also
                            // sets hostsChanged, which makes saveSettings report a block.
                            val generation = editorGeneration
                            val isNew = id == null
                            uiState.update {
                                val panel = it.screenPanel
                                it.copy(
                                    screenPanel = panel.copy(editor = panel.editor?.copy(error = null)),
                                    hostsChanged = it.hostsChanged || isNew
                                )
                            }
                            syncJob = viewModelScope.launch(
                                block = BackupRestoreTask(this, editor, resolution, generation, isNew, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
                            )
                            return
                        }
                        uiState.update {
                            val panel = it.screenPanel
                            it.copy(screenPanel = panel.copy(editor = panel.editor?.copy(busy = false)))
                        }
                    }
                }
            }
            // Only a saved entry, one with a non-null id, can be deleted. A new, unsaved editor
            // ignores this event.
            DeleteResolution -> {
                val job = syncJob
                if (job == null || !job.isActive) {
                    val id = uiState.value.screenPanel.editor?.id
                    if (id != null) {
                        val generation = editorGeneration
                        uiState.update {
                            val panel = it.screenPanel
                            it.copy(screenPanel = panel.copy(editor = panel.editor?.copy(error = null)))
                        }
                        syncJob = viewModelScope.launch(block = ScopedTask(this, id, generation, null, 8))
                    }
                }
            }
            // Closing the editor does not cancel syncJob. A result arriving after the close
            // carries an outdated generation.
            CloseResolutionEditor -> uiState.update { it.copy(screenPanel = it.screenPanel.copy(editor = null)) }
            is EditAppOption -> {
                val loaded = settingsFlow.value ?: return
                drafts.update(vmId, EventDraftEdit(loaded.config, event, 4))
            }
            // Starting requires editing to be unlocked, no apply running, no pending launch, no
            // start job already active, and a status that allows a start.
            RequestApply -> {
                val state = uiState.value
                if (!isLockedForEdit() && !state.applying && state.pendingLaunch == null) {
                    val job = startJob
                    if (job == null || !job.isActive) {
                        val status = vmStatus.value
                        if (status != null && status.canStart()) {
                            startJob = viewModelScope.launch(block = SettingsLaunchTask(this, null, 3))
                        }
                    }
                }
            }
            // Cancels the start job and clears any launch that is waiting for confirmation.
            CancelApply -> {
                startJob?.cancel()
                uiState.update { it.copy(pendingLaunch = null) }
            }
            // applying is set before the launch, so a second ConfirmApply sent before the task
            // finishes is rejected. A transitioning status makes the confirmation do nothing and
            // leaves the pending launch in place.
            ConfirmApply -> {
                val state = uiState.value
                val pending = state.pendingLaunch
                if (pending != null && !state.applying && !isLockedForEdit()) {
                    val status = vmStatus.value
                    if (status == null || !status.isTransitioning()) {
                        uiState.update { it.copy(pendingLaunch = null, applying = true) }
                        viewModelScope.launch(block = PendingLaunchTask(this, pending, null, 25))
                    }
                }
            }
            is EditPermissionOption -> {
                val loaded = settingsFlow.value ?: return
                drafts.update(vmId, EventDraftEdit(loaded.config, event, 5))
            }
            DismissMessage -> uiState.update { it.copy(message = null) }
            is OpenPlugin -> when (val request = event.request) {
                is PluginToggle -> {
                    val status = vmStatus.value
                    if (status != null && VmStates.allowsPluginChanges(status)) {
                        val loaded = settingsFlow.value ?: return
                        val entry = loaded.plugins.firstOrNull { it.id == request.id }
                        if (entry == null || !entry.enabled) {
                            return
                        }
                        drafts.update(vmId, PluginDraftEdit(request, 23, entry))
                    }
                }
            }
            // Discarding is refused while a save holds the lock, so the draft being saved is not
            // removed mid-write.
            DiscardDraft -> {
                if (!isLockedForEdit()) {
                    VMOSLogger.it("SynoTix", "settings draft discarded vmId=%s", vmId)
                    drafts.remove(vmId)
                }
            }
            SaveSettings -> requestSave(false, false)
            // The prompt is cleared before saving, so a second confirmation finds no prompt and
            // does not start a second save.
            ConfirmRestart -> {
                val prompt = uiState.value.restartPrompt
                if (prompt != null) {
                    uiState.update { it.copy(restartPrompt = null) }
                    requestSave(prompt.closeAfter, true)
                }
            }
            DismissRestart -> uiState.update { it.copy(restartPrompt = null) }
            // Uses screenState's cached value. While it is locked, back navigation does nothing at
            // all.
            NavigateBack -> {
                val screen = screenState.value
                if (!screen.locked) {
                    if (screen.hasUnsavedChanges()) {
                        uiState.update { it.copy(exitPromptVisible = true) }
                    } else {
                        uiState.update { it.copy(closeRequested = true) }
                    }
                }
            }
            DismissExitPrompt -> uiState.update { it.copy(exitPromptVisible = false) }
            // The screen closes even while locked, but in that case the draft is kept.
            DiscardAndExit -> {
                if (!isLockedForEdit()) {
                    VMOSLogger.it("SynoTix", "settings draft discarded vmId=%s", vmId)
                    drafts.remove(vmId)
                }
                uiState.update { it.copy(exitPromptVisible = false, closeRequested = true) }
            }
            // If nothing changed, requestSave closes the screen immediately. If editing is locked,
            // it returns without closing, and only the prompt is hidden.
            SaveAndExit -> {
                uiState.update { it.copy(exitPromptVisible = false) }
                requestSave(true, false)
            }
            CloseHandled -> uiState.update { it.copy(closeRequested = false) }
        }
    }

    /**
     * The lock is taken before launching, by adding vmId to drafts.hidden and setting saving.
     * isLockedForEdit is therefore true for the whole save. With no changes, nothing is saved and
     * only a requested close is honoured.
     */
    fun requestSave(closeAfter: Boolean, restartConfirmed: Boolean) {
        if (isLockedForEdit()) return
        val loaded = settingsFlow.value ?: return
        val base = loaded.config
        val session = drafts.get(vmId)
        val diff = session.diff(base)
        val changes = diff.general.size + diff.display.size + diff.runtime.size + diff.extras.size
        if (changes != 0 || session.pendingFiles(base).isNotEmpty()) {
            drafts.hidden.update { it + vmId }
            uiState.update { it.copy(saving = true) }
            viewModelScope.launch(block = SaveTask(this, closeAfter, restartConfirmed, null))
            return
        }
        if (closeAfter) {
            uiState.update { it.copy(closeRequested = true) }
        }
    }

    /**
     * Editing is locked either by this screen's own saving flag or by vmId being listed in the
     * shared drafts.hidden set.
     */
    fun isLockedForEdit(): Boolean = uiState.value.saving || vmId in drafts.hidden.value

    /**
     * Ignored until settings have loaded. Otherwise the setting is recorded as a draft edit and is
     * not written until a save.
     */
    fun applyScreenSetting(setting: SolvoZaSetting) {
        val loaded = settingsFlow.value ?: return
        drafts.update(vmId, ConfigEdit(loaded.config, 4, setting))
    }

    // The members the Java screen model and the Kotlin helpers call, under their names.

    /** The local state under the name HostReadCoroutine and StorageRefreshCoroutine update it. */
    val _uiState get() = uiState

    /** The draft store under the name ResetVmState reads its pending marks from. */
    val draftStore get() = drafts

    /** The editor generation a saved screen's refresh compares against (BackupRestoreTask.saveScreen). */
    val activeScreenId: Int get() = editorGeneration

    /** Events sent from the Java screen (the save button, the message dismiss, the close handled). */
    fun onEvent(event: SettingsEvent) = handleEvent(event)

    /** A saved copy of a custom resolution becomes the VM's screen setting. */
    fun onScreenSaved(setting: SolvoZaSetting) = applyScreenSetting(setting)

    /**
     * Forwards to showResolutionError, so the same generation check applies.
     */
    fun showError(generation: Int, error: TextRes) = showResolutionError(generation, error)

    /** Saves the open resolution editor and waits for the write. */
    suspend fun saveScreen() {
        // handleEvent may launch nothing: a job is still active, no editor is open, or the input
        // is invalid. In that case syncJob is the previous job or null.
        handleEvent(SaveResolution)
        // Waits for the write just launched or for the previous job, and returns immediately when
        // there is none.
        syncJob?.join()
    }

    /**
     * Static entry points that let callers outside Kotlin coroutines run the suspend members with
     * an explicit continuation.
     */
    companion object {
        /** saveSettings in the form the Java continuations and ResetVmState call it (continuation last). */
        @JvmStatic
        fun performSave(viewModel: SettingsViewModel, closeAfter: Boolean, restartConfirmed: Boolean, continuation: kotlin.coroutines.Continuation<*>): Any? {
            // The block starts on the caller's continuation with no dispatch. The call returns the
            // result directly if the block finishes without suspending, or COROUTINE_SUSPENDED, in
            // which case the continuation is resumed later.
            val block: suspend () -> Unit = { viewModel.saveSettings(closeAfter, restartConfirmed) }
            @Suppress("UNCHECKED_CAST")
            return block.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
        }

        /** shouldLoadInstance in the form StateContinuation calls it. */
        @JvmStatic
        fun loadInstance(viewModel: SettingsViewModel, continuation: kotlin.coroutines.Continuation<*>): Any? {
            // Returns the Boolean directly when no suspension happens, or COROUTINE_SUSPENDED, in
            // which case the continuation later receives the Boolean.
            val block: suspend () -> Boolean = { viewModel.shouldLoadInstance() }
            @Suppress("UNCHECKED_CAST")
            return block.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Boolean>)
        }
    }
}
