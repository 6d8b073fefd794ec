package app.vmcreate;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.x0_2;

import app.device.ui.DeviceInfoUiState;
import app.vm.MachineJobs;
import app.vm.model.BackupSpec;
import app.vm.model.PluginKind;
import app.vm.model.RomCapability;
import app.vm.model.RomCatalogEntry;
import app.vm.model.SolvoZaSetting;
import app.vm.model.VmCapabilities;
import app.vm.setup.DeviceInfoRepository;
import app.vm2.PluginPackageStore;
import app.vm2.RomRepository;
import app.vm2.SolvoZaRepository;
import app.vm2.VmRepository;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The VM creation screen's view model: the form (a CreateForm in uiState) and the events the
 * screen hands in through handleEvent. The plugins a form enables are the ROM's own plugin
 * capabilities, changed by the user's toggles.
 */
public final class VmCreateViewModel extends ViewModel {
    public final Context context;
    public final VmRepository vmRepository;
    public final RomRepository romRepository;
    public final SolvoZaRepository screenRepository;
    public final MachineJobs machineJobs;
    /** The app-wide scope (ServiceFactory's TaskScope). */
    public final CoroutineScope scope;
    /** The engine's dispatcher (ServiceFactory's ExecutionContext). */
    public final CoroutineDispatcher dispatcher;
    public final DeviceInfoRepository deviceInfoRepository;
    public final PluginPackageStore pluginStore;
    public final x0_2 restoreHelper;
    public final SavedStateHandle savedState;
    public final MutableStateFlow<CreateForm> uiState;
    /** The user's plugin toggles, by kind; a kind left untouched follows the ROM. */
    private final LinkedHashMap<PluginKind, Boolean> toggles = new LinkedHashMap<>();

    public VmCreateViewModel(Context context, VmRepository vmRepository, RomRepository romRepository,
            SolvoZaRepository screenRepository, MachineJobs machineJobs, CoroutineScope scope, CoroutineDispatcher dispatcher,
            DeviceInfoRepository deviceInfoRepository, PluginPackageStore pluginStore, x0_2 restoreHelper,
            SavedStateHandle savedState) {
        this.context = context;
        this.vmRepository = vmRepository;
        this.romRepository = romRepository;
        this.screenRepository = screenRepository;
        this.machineJobs = machineJobs;
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.deviceInfoRepository = deviceInfoRepository;
        this.pluginStore = pluginStore;
        this.restoreHelper = restoreHelper;
        this.savedState = savedState;
        // The catalog is still loading, no ROM is picked and the display follows the host.
        this.uiState = StateFlowKt.MutableStateFlow(new CreateForm(Collections.emptyList(), RomSource.EMBEDDED, false,
                RomSource.EMBEDDED, true, 0, null, null, null, false, false, "", VmCapabilities.DEFAULT, false, 0, false,
                Collections.emptySet(),
                new DeviceInfoUiState(true, false, null, null, null, null, null, false, null, null, null, null, null, null, false, 0x19),
                false, SolvoZaSetting.followHost, BackupSpec.FOLLOW_HOST, false, null, 60, false, false, false, false, false,
                null, null, null, true, null, 0L, null, null, null));
        // Each catalog the ROM repository publishes replaces the form's (q_2 kind 17 keeps the picked
        // ROM only while the new catalog still lists it).
        FlowKt.launchIn(FlowKt.onEach(romRepository.observeRoms(), new androidx.lifecycle.q_2(this, null, 17)),
                ViewModelKt.getViewModelScope(this));
    }

    /** The plugin kinds that [form]'s ROM names among its capabilities, on unless the user turns them off. */
    public final Set<PluginKind> defaultPlugins(CreateForm form) {
        LinkedHashSet<PluginKind> kinds = new LinkedHashSet<>();
        RomCatalogEntry rom = form.selectedRom;
        if (rom != null) {
            addPluginKinds(kinds, rom.capabilities);
        }
        return kinds;
    }

    /** The user's toggles for the plugin kinds that [form]'s ROM offers (its capabilities or supported ones). */
    public final Map<PluginKind, Boolean> pluginSelections(CreateForm form) {
        LinkedHashSet<PluginKind> offered = new LinkedHashSet<>();
        RomCatalogEntry rom = form.selectedRom;
        if (rom != null) {
            addPluginKinds(offered, rom.capabilities);
            addPluginKinds(offered, rom.supportedCapabilities);
        }
        LinkedHashMap<PluginKind, Boolean> selections = new LinkedHashMap<>();
        synchronized (toggles) {
            for (Map.Entry<PluginKind, Boolean> toggle : toggles.entrySet()) {
                if (offered.contains(toggle.getKey())) {
                    selections.put(toggle.getKey(), toggle.getValue());
                }
            }
        }
        return selections;
    }

    public final void handleEvent(Action action) {
        while (true) {
            CreateForm form = uiState.getValue();
            CreateForm next;
            if (action instanceof SelectRom) {
                next = with(form, ((SelectRom) action).rom, form.capabilities, form.orientation, form.orientationSheetOpen,
                        form.refreshRate, form.refreshRateDialogOpen, form.rotationLocked, form.hostWallpaper);
            } else if (action instanceof TogglePlugin) {
                TogglePlugin toggle = (TogglePlugin) action;
                synchronized (toggles) {
                    toggles.put(toggle.kind, toggle.enabled);
                }
                next = with(form, form.selectedRom, form.capabilities, form.orientation, form.orientationSheetOpen,
                        form.refreshRate, form.refreshRateDialogOpen, form.rotationLocked, form.hostWallpaper);
            } else if (action instanceof UpdateCapabilities) {
                next = with(form, form.selectedRom, ((UpdateCapabilities) action).capabilities, form.orientation,
                        form.orientationSheetOpen, form.refreshRate, form.refreshRateDialogOpen, form.rotationLocked, form.hostWallpaper);
            } else if (action instanceof SelectOrientation) {
                // Picking an orientation closes its sheet.
                next = with(form, form.selectedRom, form.capabilities, ((SelectOrientation) action).mode, false,
                        form.refreshRate, form.refreshRateDialogOpen, form.rotationLocked, form.hostWallpaper);
            } else if (action instanceof SaveRefreshRate) {
                // Saving the rate closes its dialog.
                next = with(form, form.selectedRom, form.capabilities, form.orientation, form.orientationSheetOpen,
                        ((SaveRefreshRate) action).fps, false, form.rotationLocked, form.hostWallpaper);
            } else if (action instanceof SetRotationLock) {
                next = with(form, form.selectedRom, form.capabilities, form.orientation, form.orientationSheetOpen,
                        form.refreshRate, form.refreshRateDialogOpen, ((SetRotationLock) action).locked, form.hostWallpaper);
            } else if (action instanceof SetHostWallpaper) {
                next = with(form, form.selectedRom, form.capabilities, form.orientation, form.orientationSheetOpen,
                        form.refreshRate, form.refreshRateDialogOpen, form.rotationLocked, ((SetHostWallpaper) action).visible);
            } else {
                return;
            }
            if (uiState.compareAndSet(form, next)) {
                return;
            }
        }
    }

    /** [form] with the given fields; its plugins are worked out again for the ROM and the toggles. */
    private CreateForm with(CreateForm form, RomCatalogEntry selectedRom, VmCapabilities capabilities, BackupSpec orientation,
            boolean orientationSheetOpen, Integer refreshRate, boolean refreshRateDialogOpen, boolean rotationLocked,
            boolean hostWallpaper) {
        CreateForm picked = new CreateForm(form.catalog, form.sourceTab, form.imagePickerOpen, form.imagePickerTab,
                form.imagePickerDefaultPending, form.localPickerRequest, selectedRom, form.localRomPath, form.localRomName,
                form.localRomLoading, form.localRomError, form.name, capabilities, form.fullscreenDisplay, form.hostCutoutPx,
                form.hostSdCardLinked, form.plugins, form.deviceInfo, form.deviceInfoOpen, form.screen, orientation,
                orientationSheetOpen, refreshRate, form.refreshRateMax, refreshRateDialogOpen, rotationLocked, hostWallpaper,
                form.screenExpanded, form.screenMoreExpanded, form.hostScreen, form.editor, form.hostResources,
                form.catalogLoading, form.catalogError, form.pluginCatalogRevision, form.provisionProgress, form.createdVmId,
                form.message);
        LinkedHashSet<PluginKind> plugins = new LinkedHashSet<>(defaultPlugins(picked));
        for (Map.Entry<PluginKind, Boolean> selection : pluginSelections(picked).entrySet()) {
            if (selection.getValue()) {
                plugins.add(selection.getKey());
            } else {
                plugins.remove(selection.getKey());
            }
        }
        return new CreateForm(picked.catalog, picked.sourceTab, picked.imagePickerOpen, picked.imagePickerTab,
                picked.imagePickerDefaultPending, picked.localPickerRequest, picked.selectedRom, picked.localRomPath,
                picked.localRomName, picked.localRomLoading, picked.localRomError, picked.name, picked.capabilities,
                picked.fullscreenDisplay, picked.hostCutoutPx, picked.hostSdCardLinked, plugins, picked.deviceInfo,
                picked.deviceInfoOpen, picked.screen, picked.orientation, picked.orientationSheetOpen, picked.refreshRate,
                picked.refreshRateMax, picked.refreshRateDialogOpen, picked.rotationLocked, picked.hostWallpaper,
                picked.screenExpanded, picked.screenMoreExpanded, picked.hostScreen, picked.editor, picked.hostResources,
                picked.catalogLoading, picked.catalogError, picked.pluginCatalogRevision, picked.provisionProgress,
                picked.createdVmId, picked.message);
    }

    /** Adds the plugin kinds named like the ROM capabilities in [capabilities]. */
    private static void addPluginKinds(Set<PluginKind> kinds, Set capabilities) {
        for (Object capability : capabilities) {
            String name = ((RomCapability) capability).name();
            for (PluginKind kind : PluginKind.values()) {
                if (kind.name().equals(name)) {
                    kinds.add(kind);
                }
            }
        }
    }
}
