/*
 * Creates view models on demand. Each instance is fixed to one case id from 0 to 21, and every
 * get() call resolves that case's dependencies from the application component's provider fields,
 * casts them and constructs a new view model. ServiceModule creates one instance per case and
 * passes itself in. Cases that need the per-module SavedStateHandle read it from module, and
 * module.root is the same component as root when ServiceModule built the factory. Some cases build
 * helpers inline, such as a font provider, report context, backup downloader or plugin settings,
 * and one case checks a saved vmId before returning.
 */
package app.di;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.x0_2;

import app.backup.BackupDownloader;
import app.backup2.HostBackupCatalog;
import app.coroutines.TaskCenter;
import app.crashreport.CrashDiagnostics;
import app.cursor.VmDataStoreRepository;
import app.cursor.VmMetadataStore;
import app.panelstate.PanelStateCache;
import app.textfield.ReportContext;
import app.vm.MachineJobs;
import app.vm.RomUpgradeManager;
import app.vm.VmRestoreManager;
import app.vm.model.VmTaskQueue;
import app.vm.setup.DeviceInfoRepository;
import app.vm.setup.FileRepository;
import app.vm2.ActivationHelper;
import app.vm2.ActivationRepo;
import app.vm2.BatteryOptimizationChecker;
import app.vm2.EngineCallRunner;
import app.vm2.EngineController;
import app.vm2.EngineHolder;
import app.vm2.PluginEntryCache;
import app.vm2.PluginManager2;
import app.vm2.PluginPackageStore;
import app.vm2.PrefsSizeStore;
import app.vm2.RestoreManager;
import app.vm2.RomRepository;
import app.vm2.ScreenshotStorage;
import app.vm2.StateLock;
import app.vm2.VmConfigRepository;
import app.vm2.VmRepository;
import app.vm2.SolvoZaRepository;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import app.solvoza.SolvoZaCallback;

import background.Diagnostics;
import background.SleepScheduler;

import checks.NullChecks;

import com.galtator.plus.core.vmsdk.internal.VmEngineFacade;

import engine.EngineProvider;



import app.actions.ActionHandler;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import synotix.ItemStateStore;




import app.feedback.ReportStorage;



import app.update.UpdateCenter;
import app.update.UpdateMetadata;


import provider.Factory;


import text.font.FontProvider;
import text.match.NumberParser;


import app.jaltalor.JaltaLorStore;

import y8.VmIdSource;

import app.plugin.VmPluginSettings;

/**
 * Builds the view model selected by {@link #caseId} for a {@link ServiceModule}.
 */
public final class ServiceFactory implements Factory {
  /**
   * Component whose provider fields supply every dependency; each get() call resolves them again
   * through those fields.
   */
  public final AppComponent root;

  /**
   * Supplies savedState and module.root; it is only stored here, so the module may still be
   * mid-construction when this factory is created.
   */
  public final ServiceModule module;

  /**
   * Chooses the switch branch; only 0 to 21 build anything, and any other value fails on get().
   */
  public final int caseId;

  public ServiceFactory(AppComponent root, ServiceModule module, int caseId) {
    this.root = root;
    this.module = module;
    this.caseId = caseId;
  }

  /**
   * Returns a new view model on every call, because nothing is cached in this class; two calls
   * with the same case id give two distinct objects, while the dependencies are whatever the
   * component's providers return.
   */
  @Override
  public final Object get() {
    ServiceModule module = this.module;
    AppComponent root = this.root;
    int caseId = this.caseId;
    switch (caseId) {
      case 0: {
        UpdateCenter updateCenter = (UpdateCenter) root.lazyUpdateCenter.get();
        PrefsSizeStore preferences = (PrefsSizeStore) root.lazyPreferences.get();
        UpdateMetadata updateChannel = (UpdateMetadata) root.lazyUpdateChannel.get();
        // Only the font provider is built fresh here, from the component's Context and the
        // dispatcher EngineProvider.getEngine() returns; the other three come from provider
        // fields.
        Context context = module.root.bindings.context;
        CoroutineDispatcher dispatcher = EngineProvider.getEngine();
        FontProvider fontProvider = new FontProvider(context, dispatcher);
        return new app.update.UpdateViewModel(updateCenter, preferences, updateChannel, fontProvider);
      }
      case 1: {
        // Every cast here must match what the component's provider for that id returns, or get()
        // throws ClassCastException.
        VmRepository vmRepository = (VmRepository) root.lazyVmRepository.get();
        RomUpgradeManager romUpgrades = (RomUpgradeManager) root.lazyRomUpgrades.get();
        MachineJobs machineJobs = (MachineJobs) root.lazyMachineJobs.get();
        PluginEntryCache pluginCache = (PluginEntryCache) root.lazyPluginCache.get();
        JaltaLorStore jaltaLorStore = (JaltaLorStore) root.lazyJaltaLorStore.get();
        return new app.jaltalor.RomNotesViewModel(vmRepository, romUpgrades, machineJobs, pluginCache, jaltaLorStore);
      }
      case 2: {
        RestoreManager restoreManager = (RestoreManager) root.lazyRestoreManager.get();
        ActivationRepo activationRepo = (ActivationRepo) root.lazyActivationRepo.get();
        BatteryOptimizationChecker batteryChecker = (BatteryOptimizationChecker) root.lazyBatteryChecker.get();
        PrefsSizeStore preferences = (PrefsSizeStore) root.lazyPreferences.get();
        TaskCenter taskCenter = (TaskCenter) root.lazyTaskCenter.get();
        UpdateCenter updateCenter = (UpdateCenter) root.lazyUpdateCenter.get();
        return new app.home.screen.DeviceSettingsViewModel(restoreManager, activationRepo, batteryChecker, preferences, taskCenter, updateCenter);
      }
      case 3: {
        // Reads the component through module rather than root; the two are the same object when
        // ServiceModule created this factory. Provider id 5 must return something castable to
        // CrashDiagnostics here.
        AppComponent moduleRoot = module.root;
        Context context = moduleRoot.bindings.context;
        CrashDiagnostics crashDiagnostics = (CrashDiagnostics) moduleRoot.lazyDiagnostics.get();
        ReportStorage reportStorage = (ReportStorage) moduleRoot.lazyReportStorage.get();
        // The report view model receives only this wrapper, built from the Context, diagnostics
        // and report storage.
        ReportContext reportContext = new ReportContext(context, crashDiagnostics, reportStorage);
        return new app.feedback.ReportViewModel(reportContext);
      }
      // Id 34's result, cast to StateLock, reaches only this view model.
      case 4: {
        StateLock stateLock = (StateLock) root.lazyStateLock.get();
        VmRepository vmRepository = (VmRepository) root.lazyVmRepository.get();
        return new app.boot.StartupViewModel(stateLock, vmRepository);
      }
      case 5: {
        VmRepository vmRepository = (VmRepository) root.lazyVmRepository.get();
        PrefsSizeStore preferences = (PrefsSizeStore) root.lazyPreferences.get();
        return new app.boot.StartupPreflightViewModel(vmRepository, preferences);
      }
      case 6: {
        // This is the only case that uses the activation helper, id 65.
        ActivationHelper activationHelper = (ActivationHelper) root.lazyActivationHelper.get();
        return new app.home.screen.StorageUsageViewModel(activationHelper);
      }
      case 7: {
        ActivationRepo activationRepo = (ActivationRepo) root.lazyActivationRepo.get();
        BatteryOptimizationChecker batteryChecker = (BatteryOptimizationChecker) root.lazyBatteryChecker.get();
        return new app.activation2.ActivationViewModel(activationRepo, batteryChecker);
      }
      case 8: {
        // Cases 8, 10, 11, 12, 13, 16, 17, 19 and 20 hand over the module's SavedStateHandle, so
        // these view models see the state of the module that built them.
        SavedStateHandle savedState = module.savedState;
        EngineController engineController = (EngineController) root.lazyEngineController.get();
        FileRepository fileRepository = (FileRepository) root.lazyFileRepo.get();
        VmRepository vmRepository = (VmRepository) root.lazyVmRepository.get();
        TaskCenter taskCenter = (TaskCenter) root.lazyTaskCenter.get();
        // This is the only case that reads the panel state cache.
        PanelStateCache panelStateCache = (PanelStateCache) root.lazyPanelStateCache.get();
        return new galronix.ui.GalroNixViewModel(savedState, engineController, fileRepository, vmRepository, taskCenter, panelStateCache);
      }
      case 9: {
        RestoreManager restoreManager = (RestoreManager) root.lazyRestoreManager.get();
        VmRepository vmRepository = (VmRepository) root.lazyVmRepository.get();
        TaskCenter taskCenter = (TaskCenter) root.lazyTaskCenter.get();
        return new app.backup.event.BackupViewModel(restoreManager, vmRepository, taskCenter);
      }
      // The largest case: besides ten provider results it assembles a backup downloader, two
      // method-reference wrappers and a restore helper, then passes eleven arguments to the view
      // model.
      case 10: {
        Context context = root.bindings.context;
        VmRepository vmRepository = (VmRepository) root.lazyVmRepository.get();
        RomRepository romRepository = (RomRepository) root.lazyRomRepo.get();
        SolvoZaRepository screenRepository = (SolvoZaRepository) root.lazyScreenRepo.get();
        MachineJobs machineJobs = (MachineJobs) root.lazyMachineJobs.get();
        CoroutineScope scope = (CoroutineScope) root.lazyCatalog.get();
        // EngineProvider.getEngine() is called twice in this case, once for the view model and
        // once for the downloader, and both calls happen on every get().
        CoroutineDispatcher dispatcher = EngineProvider.getEngine();
        DeviceInfoRepository deviceInfoRepository = (DeviceInfoRepository) root.lazyDeviceInfoRepo.get();
        PluginPackageStore pluginStore = (PluginPackageStore) root.lazyPluginStore.get();
        AppComponent moduleRoot = module.root;
        HostBackupCatalog catalog = (HostBackupCatalog) moduleRoot.lazyBackupCatalog.get();
        VmRestoreManager launcher = (VmRestoreManager) moduleRoot.lazyVmRestore.get();
        Context moduleContext = moduleRoot.bindings.context;
        CoroutineDispatcher downloadDispatcher = EngineProvider.getEngine();
        // A new downloader is made on each call; the prune handler and the restore helper both
        // hold this one instance.
        BackupDownloader downloader = new BackupDownloader(moduleContext, downloadDispatcher);
        Diagnostics diagnostics = (Diagnostics) moduleRoot.lazyDiagnostics.get();
        NullChecks.checkParameter(catalog, "catalog");
        NullChecks.checkParameter(launcher, "launcher");
        NullChecks.checkParameter(diagnostics, "diagnostics");
        // Binds pruneOrphans on this call's downloader; its JVM descriptor says it takes a
        // java.util.Set and returns void.
        ActionHandler pruneOrphans = new ActionHandler(1, downloader, BackupDownloader.class, "pruneOrphans",
            "pruneOrphans(Ljava/util/Set;)V", 0, 0, 7);
        // Binds reportRestorePrepareFailure, declared on SleepScheduler, to the diagnostics
        // object; the descriptor gives three parameters, a reporter, a String and a Throwable, and
        // a void return.
        SolvoZaCallback reportFailure = new SolvoZaCallback(2, diagnostics, SleepScheduler.class,
            "reportRestorePrepareFailure",
            "reportRestorePrepareFailure(Lcom/galtator/plus/core/data/diagnostics/VmDiagnosticsReporter;Ljava/lang/String;Ljava/lang/Throwable;)V",
            1, 0, 4);
        // The helper is filled field by field before the view model is constructed, so the view
        // model receives it with all five references set.
        x0_2 restoreHelper = new x0_2();
        restoreHelper.a_4 = catalog;
        restoreHelper.b = launcher;
        restoreHelper.c = downloader;
        restoreHelper.d = pruneOrphans;
        restoreHelper.e = reportFailure;
        SavedStateHandle savedState = module.savedState;
        return new app.vmcreate.VmCreateViewModel(context, vmRepository, romRepository, screenRepository, machineJobs, scope, dispatcher,
            deviceInfoRepository, pluginStore, restoreHelper, savedState);
      }
      case 11: {
        SavedStateHandle savedState = module.savedState;
        VmRepository vmRepository = (VmRepository) root.lazyVmRepository.get();
        EngineHolder engineHolder = (EngineHolder) root.lazyEngineHolder.get();
        MachineJobs machineJobs = (MachineJobs) root.lazyMachineJobs.get();
        RomUpgradeManager romUpgrades = (RomUpgradeManager) root.lazyRomUpgrades.get();
        return new app.vmdetail.VmDetailViewModel(savedState, vmRepository, engineHolder, machineJobs, romUpgrades);
      }
      case 12: {
        SavedStateHandle savedState = module.savedState;
        DeviceInfoRepository deviceInfoRepository = (DeviceInfoRepository) root.lazyDeviceInfoRepo.get();
        VmConfigRepository configRepository = (VmConfigRepository) root.lazyConfigRepo.get();
        VmRepository vmRepository = (VmRepository) root.lazyVmRepository.get();
        // ItemStateStore, id 70, is shared with the settings case.
        ItemStateStore itemStateStore = (ItemStateStore) root.lazyItemStateStore.get();
        return new app.deviceinfo.DeviceInfoViewModel(savedState, deviceInfoRepository, configRepository, vmRepository, itemStateStore);
      }
      // The same shape as the other cases, written inline; Java evaluates the arguments left to
      // right, so savedState is read first, then the file, task and VM providers.
      case 13:
        return new app.gallarel.GallaRelViewModel(module.savedState, (FileRepository) root.lazyFileRepo.get(),
            (TaskCenter) root.lazyTaskCenter.get(), (VmRepository) root.lazyVmRepository.get());
      case 14: {
        EngineController engineController = (EngineController) root.lazyEngineController.get();
        VmRepository vmRepository = (VmRepository) root.lazyVmRepository.get();
        TaskCenter taskCenter = (TaskCenter) root.lazyTaskCenter.get();
        return new galronix.ui.VmInstallViewModel(engineController, vmRepository, taskCenter);
      }
      case 15: {
        VmRepository vmRepository = (VmRepository) root.lazyVmRepository.get();
        PrefsSizeStore preferences = (PrefsSizeStore) root.lazyPreferences.get();
        ActivationRepo activationRepo = (ActivationRepo) root.lazyActivationRepo.get();
        BatteryOptimizationChecker batteryChecker = (BatteryOptimizationChecker) root.lazyBatteryChecker.get();
        TaskCenter taskCenter = (TaskCenter) root.lazyTaskCenter.get();
        RestoreManager restoreManager = (RestoreManager) root.lazyRestoreManager.get();
        RomRepository romRepository = (RomRepository) root.lazyRomRepo.get();
        MachineJobs machineJobs = (MachineJobs) root.lazyMachineJobs.get();
        VmRestoreManager vmRestore = (VmRestoreManager) root.lazyVmRestore.get();
        return new app.vmlist.VmListViewModel(vmRepository, preferences, activationRepo, batteryChecker, taskCenter, restoreManager,
            romRepository, machineJobs, vmRestore);
      }
      // Builds a y8.b_2 but first requires a vmId in the saved state that NumberParser.parseOrNull
      // accepts. A missing key yields null and throws IllegalStateException, and so does any
      // string the parser returns null for. A non-String value stored under vmId fails the cast
      // with ClassCastException.
      case 16: {
        SavedStateHandle savedState = module.savedState;
        EngineHolder repository = (EngineHolder) root.lazyEngineHolder.get();
        NullChecks.checkParameter(savedState, "savedStateHandle");
        NullChecks.checkParameter(repository, "repository");
        y8.b_2 viewModel = new y8.b_2();
        String vmId = (String) savedState.get("vmId");
        if ((vmId != null ? NumberParser.parseOrNull(vmId) : null) == null) {
          throw new IllegalStateException("Required value was null.");
        }
        FlowKt.flow(new VmIdSource());
        return viewModel;
      }
      case 17: {
        SavedStateHandle savedState = module.savedState;
        PluginManager2 pluginManager = (PluginManager2) root.lazyPluginManager.get();
        VmRepository vmRepository = (VmRepository) root.lazyVmRepository.get();
        return new app.plugin.PluginsViewModel(savedState, pluginManager, vmRepository);
      }
      case 18: {
        // Id 24's result must be a VmEngineFacade; this surface is the only case that uses it and
        // the screenshot storage.
        VmEngineFacade engineFacade = (VmEngineFacade) root.lazyEngineFacade.get();
        VmRepository vmRepository = (VmRepository) root.lazyVmRepository.get();
        VmConfigRepository configRepository = (VmConfigRepository) root.lazyConfigRepo.get();
        PrefsSizeStore preferences = (PrefsSizeStore) root.lazyPreferences.get();
        EngineController engineController = (EngineController) root.lazyEngineController.get();
        SolvoZaRepository screenRepository = (SolvoZaRepository) root.lazyScreenRepo.get();
        ScreenshotStorage screenshotStorage = (ScreenshotStorage) root.lazyScreenshotStorage.get();
        TaskCenter taskCenter = (TaskCenter) root.lazyTaskCenter.get();
        return new app.solvoza.SolvoZaSurface(engineFacade, vmRepository, configRepository, preferences, engineController,
            screenRepository, screenshotStorage, taskCenter);
      }
      case 19: {
        SavedStateHandle savedState = module.savedState;
        // EngineCallRunner, id 72, is used by no other case.
        EngineCallRunner engineCallRunner = (EngineCallRunner) root.lazyEngineCallRunner.get();
        VmRepository vmRepository = (VmRepository) root.lazyVmRepository.get();
        return new app.evnoto.LocationViewModel(savedState, engineCallRunner, vmRepository);
      }
      case 20: {
        SavedStateHandle savedState = module.savedState;
        VmConfigRepository configRepository = (VmConfigRepository) root.lazyConfigRepo.get();
        VmRepository vmRepository = (VmRepository) root.lazyVmRepository.get();
        FileRepository fileRepository = (FileRepository) root.lazyFileRepo.get();
        VmDataStoreRepository vmDataStore = (VmDataStoreRepository) root.lazyVmDataStore.get();
        SolvoZaRepository screenRepository = (SolvoZaRepository) root.lazyScreenRepo.get();
        DeviceInfoRepository deviceInfoRepository = (DeviceInfoRepository) root.lazyDeviceInfoRepo.get();
        AppComponent moduleRoot = module.root;
        // Plugin settings are rebuilt on every call from five module.root providers; id 28 must
        // return a VmMetadataStore and id 2 a CoroutineScope.
        VmPluginSettings pluginSettings = new VmPluginSettings((PluginManager2) moduleRoot.lazyPluginManager.get(),
            (PluginPackageStore) moduleRoot.lazyPluginStore.get(), (VmRepository) moduleRoot.lazyVmRepository.get(),
            (CoroutineScope) moduleRoot.lazyCatalog.get(), (VmMetadataStore) moduleRoot.lazyBinding28.get());
        ItemStateStore itemStateStore = (ItemStateStore) root.lazyItemStateStore.get();
        return new synotix.SettingsViewModel(savedState, configRepository, vmRepository, fileRepository, vmDataStore, screenRepository,
            deviceInfoRepository, pluginSettings, itemStateStore);
      }
      // This is the only case that ties a flow to the new view model's own viewModelScope, so the
      // collection is cancelled when that view model is cleared.
      case 21: {
        TaskCenter taskCenter = (TaskCenter) root.lazyTaskCenter.get();
        NullChecks.checkParameter(taskCenter, "taskCenter");
        app.boot.BootViewModel viewModel = new app.boot.BootViewModel();
        // stateIn starts with VmTaskQueue.EMPTY; WhileSubscribed(5000L, Long.MAX_VALUE) keeps the
        // upstream collected for 5000 ms after the last subscriber leaves and never resets the
        // replayed value.
        FlowKt.stateIn(taskCenter.observeAll(), ViewModelKt.getViewModelScope(viewModel),
            SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), VmTaskQueue.EMPTY);
        return viewModel;
      }
      // Any id outside 0 to 21 ends here; for example, case id 22 throws an AssertionError whose
      // message is "22".
      default:
        throw new AssertionError(caseId);
    }
  }
}
