package app.vmcreate

import android.content.Context
import android.os.Environment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.x0_2
import app.backup.CreateRestoreState
import app.backup.FoundBackups
import app.backup.RestoreForm
import app.backup.RestoreViewModel
import app.backup.copy
import app.core.NameReader
import app.core.NameStore
import app.core.NameWriter
import app.core.VmTaskCoroutine
import app.device.ui.DeviceInfoUiState
import app.helpers.CommonUtils
import app.sync.SuspendTask
import app.vm.MachineJobs
import app.vm.model.BackupSpec
import app.vm.model.ImageSource
import app.vm.model.LocalFile
import app.vm.model.PluginKind
import app.vm.model.RemoteRom
import app.vm.model.RomCapability
import app.vm.model.ScreenSpec
import app.vm.model.SolvoZaSetting
import app.vm.model.VmCapabilities
import app.vm.setup.DeviceInfoRepository
import app.vm2.PluginPackageStore
import app.vm2.RomRepository
import app.vm2.SolvoZaRepository
import app.vm2.VmRepository
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import restore.CreateRestoreViewModel
import restore.HostBackupFound
import synotix.observeAll
import synotix.source

/**
 * The VM creation screen's view model: the form (a CreateForm in uiState) and the events the
 * screen hands in through handleEvent. The plugins a form enables are the ROM's own plugin
 * capabilities, changed by the user's toggles.
 */
class VmCreateViewModel(
    @JvmField val context: Context,
    @JvmField val vmRepository: VmRepository,
    @JvmField val romRepository: RomRepository,
    @JvmField val screenRepository: SolvoZaRepository,
    @JvmField val machineJobs: MachineJobs,
    /** The app-wide scope (ServiceFactory's TaskScope). */
    @JvmField val scope: CoroutineScope,
    /** The engine's dispatcher (ServiceFactory's ExecutionContext). */
    @JvmField val dispatcher: CoroutineDispatcher,
    @JvmField val deviceInfoRepository: DeviceInfoRepository,
    @JvmField val pluginStore: PluginPackageStore,
    @JvmField val restoreHelper: x0_2,
    @JvmField val savedState: SavedStateHandle,
) : ViewModel(), ui.CreateController {

    /**
     * The image picker's tab that the create route's source names (vm_create?source=BUNDLED|DOWNLOAD|LOCAL|BACKUP, the
     * VM list's empty-state actions), or null for none.
     */
    private val routeSource: RomSource? = when (savedState.get<String>("source")) {
        "BUNDLED" -> RomSource.EMBEDDED
        "DOWNLOAD" -> RomSource.ONLINE
        "LOCAL" -> RomSource.LOCAL
        "BACKUP" -> RomSource.BACKUP
        else -> null
    }

    /**
     * The catalog is still loading, no ROM is picked and the display follows the host; the image picker opens on the
     * route's source, else on the bundled images once the catalog has them.
     */
    @JvmField
    val uiState = MutableStateFlow(
        CreateForm(
            emptyList<Any?>(), RomSource.EMBEDDED, false, routeSource ?: RomSource.EMBEDDED, routeSource == null, 0, null, null, null, false, false, "",
            VmCapabilities.DEFAULT, false, 0, false, emptySet<Any?>(),
            DeviceInfoUiState(true, false, null, null, null, null, null, false, null, null, null, null, null, null, false, 0x19),
            false, SolvoZaSetting.followHost, BackupSpec.FOLLOW_HOST, false, null, 60, false, false, false, false, false,
            null, null, null, true, null, 0L, null, null, null, DEFAULT_CPU_CORES, DEFAULT_MEMORY_MB,
        ),
    )

    /**
     * The backup tab's restore into a new VM (its state is the screen's restore), over the app's restore helpers; the
     * name it gives a picked backup is the form's, and a picked backup closes the image picker, as a picked ROM does.
     */
    @JvmField
    val restore = RestoreViewModel(
        viewModelScope, scope, dispatcher, restoreHelper, SuspendTask(2, this),
        NameStore(NameReader { uiState.value.name }, NameWriter { name -> uiState.update { it.copy(name = name) } }),
        StateUpdater { uiState.update { it.copy(imagePickerOpen = false) } },
    )

    /** The catalog ROMs' features, which the screen's state lists for the picked catalog ROM (StateBuilder kind 0). */
    @JvmField
    val featureStore: app.romfeatures.RomFeatureStore? = app.romfeatures.RomFeatureStore(romRepository)

    /** The user's plugin toggles (declared before the eagerly started screen state, whose first step reads them), by kind; a kind left untouched follows the ROM. */
    private val toggles = LinkedHashMap<PluginKind, Boolean>()

    /**
     * The screen's state (StateBuilder kind 0): the form with the ROM catalogue, the saved screens, how many VMs use
     * each saved screen (the screen editor's count) and the restore form; VmCreateUiState.of until those are read.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val screenState: StateFlow<VmCreateUiState> = screenRepository.metadata.let { store ->
        combine<List<*>, CreateForm, List<*>, Map<*, *>, CreateRestoreState, VmCreateUiState>(
            romRepository.state, uiState, screenRepository.savedScreens.observeAll().catch { emit(emptyList()) },
            (app.sync.SuspendDelegate(6, app.cursor.GuardedFlowCollector(1, store, store.source.observe())) as Flow<Map<*, *>>)
                .catch { emit(emptyMap<String, Int>()) },
            restore.uiState,
            StateBuilder(this, null, 0) as suspend (List<*>, CreateForm, List<*>, Map<*, *>, CreateRestoreState) -> VmCreateUiState,
        ).stateIn(
            viewModelScope, SharingStarted.Eagerly,
            VmCreateUiState.of(uiState.value, availablePlugins(uiState.value), Environment.MEDIA_MOUNTED == Environment.getExternalStorageState(), restore.uiState.value),
        )
    }

    /**
     * The backup tab's scan of host storage for backups (VmTaskCoroutine kind 23, run when the tab is opened): the
     * backups it finds are the restore form's sheet (FoundBackups), each picked on the tab as SelectFound.
     */
    @JvmField
    val hostBackups = CreateRestoreViewModel(restoreHelper)

    /** The running host backup scan, if any. */
    private var hostBackupScan: Job? = null

    /** The local ROM copies staged for this screen (deleted with the screen, q_2 kind 18). */
    @JvmField
    val tempFiles: MutableList<File> = CopyOnWriteArrayList()

    /** The newest local ROM pick; a copy finished for an older one is dropped. */
    @Volatile
    @JvmField
    var localImageRequestId = 0

    /** The app-wide scope, which outlives the screen. */
    val appScope: CoroutineScope get() = scope

    /** Where the local ROM copies and the create work run. */
    val sessionScope: CoroutineContext get() = dispatcher

    val ioDispatcher: CoroutineContext get() = dispatcher

    /** Where the device fields of a new VM are read from. */
    val deviceFormSource: DeviceInfoRepository? get() = deviceInfoRepository

    init {
        // Each catalog the ROM repository publishes replaces the form's (q_2 kind 17 keeps the
        // picked ROM only while the new catalog still lists it).
        @Suppress("UNCHECKED_CAST")
        romRepository.observeRoms().onEach(androidx.lifecycle.q_2(this, null, 17) as suspend (Any?) -> Unit)
            .launchIn(viewModelScope)
        hostBackups.uiState.onEach { scan ->
            val found = (scan.hostBackupState as? HostBackupFound)?.backup.orEmpty()
            restore.uiState.update { CreateRestoreState.copy(it, null, null, FoundBackups(found), null, false, 0x7B) }
        }.launchIn(viewModelScope)
        // The host's display and its cutout, which the form sizes a new VM's screen by.
        viewModelScope.launch { sync(this@VmCreateViewModel) }
        // Opened on the backup tab, the page scans host storage for backups as the tab does when picked.
        if (routeSource == RomSource.BACKUP) scanHostBackups()
    }

    /** Scans host storage for backups, unless a scan runs. */
    private fun scanHostBackups() {
        if (hostBackupScan?.isActive == true) return
        hostBackupScan = viewModelScope.launch { VmTaskCoroutine(hostBackups, 23).invoke(this) }
    }

    /** The plugin kinds that [form]'s ROM names among its capabilities, on unless the user turns them off. */
    fun defaultPlugins(form: CreateForm): Set<PluginKind> =
        LinkedHashSet<PluginKind>().also { kinds -> form.selectedRom?.let { addPluginKinds(kinds, it.capabilities) } }

    /** The user's toggles for the plugin kinds that [form]'s ROM offers (its capabilities or supported ones). */
    fun pluginSelections(form: CreateForm): Map<PluginKind, Boolean> {
        val offered = LinkedHashSet<PluginKind>()
        form.selectedRom?.let {
            addPluginKinds(offered, it.capabilities)
            addPluginKinds(offered, it.supportedCapabilities)
        }
        return synchronized(toggles) { toggles.filterKeys { it in offered } }
    }

    /** The plugins the form enables: the ROM's own, changed by the toggles. */
    @Suppress("UNCHECKED_CAST")
    fun availablePlugins(form: CreateForm): Set<PluginKind> = form.plugins as Set<PluginKind>

    /** The host screen the form was read with, if any. */
    fun readHostScreen(): ScreenSpec? = uiState.value.hostScreen

    /** The name a VM gets when the form's is left blank: the ROM's name, else the app's label. */
    fun defaultVmName(): String =
        uiState.value.selectedRom?.name ?: context.applicationInfo.loadLabel(context.packageManager).toString()

    /** What the form would create the VM from: the picked local file, else the picked catalogue ROM, else null. */
    fun toVmConfig(): ImageSource? {
        val form = uiState.value
        val path = form.localRomPath
        if (path != null) return LocalFile(path, form.localRomName ?: File(path).name, File(path).length())
        return form.selectedRom?.let { RemoteRom(it) }
    }

    fun handleEvent(action: Action) {
        while (true) {
            val form = uiState.value
            val next = when (action) {
                // A ROM picked in the image picker closes it, as a picked local file does.
                is SelectRom -> with(form, selectedRom = action.rom).copy(imagePickerOpen = false)
                // The image picker's source tab.
                is RomSource -> form.copy(imagePickerTab = action).also { if (action == RomSource.BACKUP) scanHostBackups() }
                is TogglePlugin -> {
                    synchronized(toggles) { toggles[action.kind] = action.enabled }
                    with(form)
                }
                is UpdateCapabilities -> with(form, capabilities = action.capabilities)
                // Picking an orientation closes its sheet.
                is SelectOrientation -> with(form, orientation = action.mode, orientationSheetOpen = false)
                // Saving the rate closes its dialog.
                is SaveRefreshRate -> with(form, refreshRate = action.fps, refreshRateDialogOpen = false)
                is SetRotationLock -> with(form, rotationLocked = action.locked)
                is SetHostWallpaper -> with(form, hostWallpaper = action.visible)
                // A typed name is kept when a backup is picked afterwards (RestoreViewModel.selectBackup).
                is SetName -> form.copy(name = action.name).also { restore.uiState.update { it.copy(nameEdited = true) } }
                // The backup tab's events go to the restore form.
                is RestoreAction -> {
                    (action.event as? app.backup.CreateVmRequest)?.let { restore.onEvent(it) { restoreForm(uiState.value.name) } }
                    return
                }
                // Both the image card's "pick" and "change" open the image picker.
                CreateVmRequest, ListContinuationState -> form.copy(imagePickerOpen = true)
                // A picked local file is copied into app storage; the form shows it loading until then.
                is PickLocalRomUri -> form.copy(imagePickerOpen = false, localRomLoading = true, localRomError = false)
                else -> return
            }
            if (uiState.compareAndSet(form, next)) {
                // A newly picked ROM has its plugin packages fetched ahead (StateProvider 4 then
                // marks the plugin catalog as changed).
                if (action is PickLocalRomUri) {
                    val requestId = ++localImageRequestId
                    viewModelScope.launch { stageLocalImage(this@VmCreateViewModel, requestId, action.uri) }
                }
                if (action is SelectRom && action.rom != null && action.rom != form.selectedRom) {
                    CommonUtils.startRomJob(pluginStore, action.rom, viewModelScope, StateProvider(this, 4))
                }
                return
            }
        }
    }

    /** The image picker's sheet was dismissed. */
    fun closeImagePicker() {
        uiState.update { it.copy(imagePickerOpen = false) }
    }

    /** The form's message was shown. */
    fun messageShown() {
        uiState.update { it.copy(message = null) }
    }

    /** Shows the picked local ROM's name while it is copied, if [requestId] is still the newest pick. */
    fun showLocalRomName(requestId: Int, name: String) {
        if (requestId == localImageRequestId) uiState.update { it.copy(localRomName = name) }
    }

    /** Creates the VM the form describes (the create coroutine, keyed by [title]). */
    fun create(title: String) {
        val form = uiState.value
        // With no image picked, the backup picked on the backup tab is restored as the new VM.
        val source = toVmConfig() ?: return restore.onEvent(app.backup.DeviceDefaults) { restoreForm(title) }
        viewModelScope.launch { createVm(form, this@VmCreateViewModel, source, title, form.localRomPath ?: "") }
    }

    /** The create page's action bar's submit (ui.ContentLambdas kind 6): [create] under the form's name, else the default one. */
    override fun submit() = create(uiState.value.name.ifBlank { defaultVmName() })

    /** The restore's form: the new VM's [name] and the form's screen, orientation and refresh rate. */
    private fun restoreForm(name: String): RestoreForm =
        uiState.value.let { RestoreForm(name, it.screen, it.orientation, it.refreshRate, null) }

    override fun onCleared() {
        // The staged local ROM copies go with the screen.
        @Suppress("UNCHECKED_CAST")
        scope.launch(dispatcher, block = androidx.lifecycle.q_2(ArrayList(tempFiles), this, null, 18) as suspend CoroutineScope.() -> Unit)
    }

    /** [form] with the given fields; its plugins are worked out again for the ROM and the toggles. */
    private fun with(
        form: CreateForm,
        selectedRom: app.vm.model.RomCatalogEntry? = form.selectedRom,
        capabilities: VmCapabilities = form.capabilities,
        orientation: BackupSpec = form.orientation,
        orientationSheetOpen: Boolean = form.orientationSheetOpen,
        refreshRate: Int? = form.refreshRate,
        refreshRateDialogOpen: Boolean = form.refreshRateDialogOpen,
        rotationLocked: Boolean = form.rotationLocked,
        hostWallpaper: Boolean = form.hostWallpaper,
    ): CreateForm {
        val picked = form.copy(
            selectedRom = selectedRom, capabilities = capabilities, orientation = orientation,
            orientationSheetOpen = orientationSheetOpen, refreshRate = refreshRate, refreshRateDialogOpen = refreshRateDialogOpen,
            rotationLocked = rotationLocked, hostWallpaper = hostWallpaper,
        )
        val plugins = LinkedHashSet(defaultPlugins(picked))
        for ((kind, on) in pluginSelections(picked)) if (on) plugins.add(kind) else plugins.remove(kind)
        return picked.copy(plugins = plugins)
    }

    companion object {
        /**
         * Reads the host's display into the form (its host screen, which the create job sizes the new VM's screen by), in
         * the static form app.vmcreate.LoadContinuation re-enters; an unreadable display leaves the form as it is.
         */
        @JvmStatic
        suspend fun load(owner: VmCreateViewModel) {
            val host = try {
                owner.screenRepository.loadHostDisplay()
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                com.galtator.logger.VMOSLogger.wt("VmCreate", "host display read failed", e)
                return
            }
            owner.uiState.update { it.copy(hostScreen = host) }
        }

        /**
         * Reads the host display's cutout inset again into the form (the fullscreen screen's size leaves it out), in the
         * static form app.vmcreate.RefreshContinuation re-enters; an unreadable inset leaves the form as it is.
         */
        @JvmStatic
        suspend fun refresh(owner: VmCreateViewModel) {
            val cutout = try {
                owner.screenRepository.cutoutHeight()
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                com.galtator.logger.VMOSLogger.wt("VmCreate", "host cutout read failed", e)
                return
            }
            owner.uiState.update { it.copy(hostCutoutPx = cutout) }
        }

        /**
         * Reads the host's memory and storage into the form (the host monitor's reading mode 4, on its dispatcher), in
         * the static form app.vmcreate.PrepareContinuation re-enters; an unreadable host leaves the form as it is.
         */
        @JvmStatic
        suspend fun prepare(owner: VmCreateViewModel) {
            val host = owner.vmRepository.monitor as? com.galtator.plus.core.vmsdk.internal.HostInfoCollector ?: return
            val resources = try {
                kotlinx.coroutines.withContext(host.dispatcher, com.galtator.plus.core.vmsdk.internal.HostInfoCollectorTask(host, null, 4))
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                com.galtator.logger.VMOSLogger.wt("VmCreate", "host resources read failed", e)
                return
            }
            owner.uiState.update { it.copy(hostResources = resources) }
        }

        /**
         * Brings the form in line with the host when the page opens: its display ([load]), its cutout ([refresh]) and
         * its memory and storage ([prepare]), in the static form app.vmcreate.SyncContinuation re-enters.
         */
        @JvmStatic
        suspend fun sync(owner: VmCreateViewModel) {
            load(owner)
            refresh(owner)
            prepare(owner)
        }

        /** Adds the plugin kinds named like the ROM capabilities in [capabilities]. */
        private fun addPluginKinds(kinds: MutableSet<PluginKind>, capabilities: Set<*>) {
            for (capability in capabilities) {
                val name = (capability as RomCapability).name
                PluginKind.entries.firstOrNull { it.name == name }?.let(kinds::add)
            }
        }
    }
}
