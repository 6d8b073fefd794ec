/*
 * Sets up the application-wide binding table: for each binding id from 0 to 73, exactly once, the
 * constructor stores a Factory made from this component and that id, mostly through
 * ProviderUtil.memoized and for a few ids through Providers.memoize over a SwitchingProvider.
 * ServiceFactory reads these public fields, calls get() on them and casts each result to assemble
 * view models. ScopeHolder, ServiceModule, KeepRules and DeviceHolder keep this component as their
 * root. The one constructor input, the FailureLogCollector, supplies the Android Context that
 * several view models are built with.
 */
package app.di;

import app.concurrent.ConcurrencyGate;
import app.diagnostics.FailureLogCollector;
import app.vmlist2.VmListSource;

import component.EntryPointTarget;
import component.InjectionTarget;

import galronix.ui.GalroNixEvents;

import inject.Injectable;

import provider.Factory;
import provider.Providers;

import wiring.ProviderUtil;

/**
 * Application component; holds one provider per binding id of {@link RootFactory}.
 */
public final class AppComponent implements CreateVmRequest, ConcurrencyGate, GalroNixEvents, VmListSource,
    alerts.CrashAlertEntryPoint,
    app.vmlist2.HomeEntryPoint,
    EntryPointTarget, InjectionTarget, Injectable {
  /**
   * Always refers to this same instance; it is set during field initialization, before the rest of
   * the constructor body runs.
   */
  public final AppComponent self = this;
  /**
   * The only source of the Android Context seen here: ServiceFactory reads bindings.context for
   * the update, report and VM creation view models.
   */
  public final FailureLogCollector bindings;
  /**
   * Id 2; ServiceFactory casts its result to CoroutineScope, both for the VM creation view model
   * and for the plugin settings it builds for the settings view model.
   */
  public final Factory lazyCatalog;
  public final Factory lazyBinding3;
  public final Factory lazyBinding1;
  public final Factory lazyBinding0;
  public final Factory lazyBinding4;
  public final Factory lazyBinding6;
  /**
   * Id 5; its result is cast to CrashDiagnostics for the report view model and to Diagnostics for
   * VM creation, so the object it returns has to satisfy both casts or get() callers fail with
   * ClassCastException.
   */
  public final Factory lazyDiagnostics;
  public final Factory lazyBinding8;
  public final Factory lazyBinding7;
  public final Factory lazyBinding12;
  public final Factory lazyBinding11;
  public final Factory lazyBinding13;
  public final Factory lazyBinding14;
  public final Factory lazyActivationRepo;
  public final Factory lazyBinding16;
  public final Factory lazyBatteryChecker;
  public final Factory lazyBinding9;
  public final Factory lazyBinding18;
  public final Factory lazyBinding19;
  public final Factory lazyBinding17;
  /** The crash-alert provider's names of lazyBinding19 (CrashDiagnosticsReporter) and lazyBinding17 (CrashAlertController). */
  public final Factory diagnosticsReporterProvider;
  public final Factory alertControllerProvider;
  public final Factory lazyVmDataStore;
  public final Factory lazyPreferences;
  public final Factory lazyEngineFacade;
  public final Factory lazyBinding25;
  public final Factory lazyBinding27;
  /**
   * Id 28; cast to VmMetadataStore when the settings view model's plugin settings are assembled.
   */
  public final Factory lazyBinding28;
  public final Factory lazyBinding29;
  public final Factory lazyConfigRepo;
  public final Factory lazyBinding32;
  public final Factory lazyBinding33;
  public final Factory lazyBinding31;
  public final Factory lazyRomRepo;
  public final Factory lazyStateLock;
  public final Factory lazyScreenRepo;
  public final Factory lazyBinding37;
  public final Factory lazyBinding38;
  public final Factory lazyDeviceInfoRepo;
  public final Factory lazyBinding39;
  public final Factory lazyMachineJobs;
  public final Factory lazyPluginStore;
  public final Factory lazyBinding43;
  public final Factory lazyPluginManager;
  public final Factory lazyBinding46;
  public final Factory lazyBinding45;
  public final Factory lazyBinding48;
  public final Factory lazyBinding47;
  public final Factory lazyFileRepo;
  public final Factory lazyBinding49;
  /**
   * Id 23; the most widely shared binding, cast to VmRepository by 15 of ServiceFactory's 22
   * cases.
   */
  public final Factory lazyVmRepository;
  public final Factory lazyBinding20;
  public final Factory lazyEngineController;
  public final Factory lazyBinding51;
  public final Factory lazyPanelStateCache;
  public final Factory lazyBinding53;
  public final Factory lazyTaskCenter;
  public final Factory lazyBinding56;
  public final Factory lazyUpdateCenter;
  public final Factory lazyUpdateChannel;
  public final Factory lazyRomUpgrades;
  public final Factory lazyPluginCache;
  public final Factory lazyJaltaLorStore;
  public final Factory lazyBinding62;
  public final Factory lazyBinding63;
  public final Factory lazyRestoreManager;
  public final Factory lazyReportStorage;
  public final Factory lazyActivationHelper;
  public final Factory lazyBinding67;
  public final Factory lazyBackupCatalog;
  public final Factory lazyVmRestore;
  public final Factory lazyEngineHolder;
  public final Factory lazyItemStateStore;
  public final Factory lazyScreenshotStorage;
  public final Factory lazyBinding73;
  public final Factory lazyEngineCallRunner;

  /**
   * The constructor calls get() on none of the fields; it only creates the Factory objects, in an
   * order that does not follow the ids, with id 2 first and id 72 last.
   */
  public AppComponent(FailureLogCollector bindings) {
    this.bindings = bindings;
    lazyCatalog = ProviderUtil.memoized(this, 2);
    lazyBinding3 = ProviderUtil.memoized(this, 3);
    lazyBinding1 = ProviderUtil.memoized(this, 1);
    lazyBinding0 = ProviderUtil.memoized(this, 0);
    lazyBinding4 = ProviderUtil.memoized(this, 4);
    lazyBinding6 = ProviderUtil.memoized(this, 6);
    lazyDiagnostics = ProviderUtil.memoized(this, 5);
    lazyBinding8 = ProviderUtil.memoized(this, 8);
    lazyBinding7 = ProviderUtil.memoized(this, 7);
    lazyBinding12 = ProviderUtil.memoized(this, 12);
    lazyBinding11 = ProviderUtil.memoized(this, 11);
    // Ids 13, 14, 16 and 34 are the only ones built by wrapping a SwitchingProvider in
    // Providers.memoize rather than through ProviderUtil.memoized.
    lazyBinding13 = Providers.memoize(new SwitchingProvider(this, 13));
    lazyBinding14 = Providers.memoize(new SwitchingProvider(this, 14));
    lazyActivationRepo = ProviderUtil.memoized(this, 10);
    lazyBinding16 = Providers.memoize(new SwitchingProvider(this, 16));
    lazyBatteryChecker = ProviderUtil.memoized(this, 15);
    lazyBinding9 = ProviderUtil.memoized(this, 9);
    lazyBinding18 = ProviderUtil.memoized(this, 18);
    lazyBinding19 = ProviderUtil.memoized(this, 19);
    lazyBinding17 = ProviderUtil.memoized(this, 17);
    // These two lines copy fields that are already assigned, so they must stay after lazyBinding19
    // and lazyBinding17 are set, because Java rejects reading a blank final field before it is
    // definitely assigned. Both names then refer to the very same Factory objects.
    diagnosticsReporterProvider = lazyBinding19;
    alertControllerProvider = lazyBinding17;
    lazyVmDataStore = ProviderUtil.memoized(this, 22);
    lazyPreferences = ProviderUtil.memoized(this, 21);
    lazyEngineFacade = ProviderUtil.memoized(this, 24);
    lazyBinding25 = ProviderUtil.memoized(this, 25);
    lazyBinding27 = ProviderUtil.memoized(this, 27);
    lazyBinding28 = ProviderUtil.memoized(this, 28);
    lazyBinding29 = ProviderUtil.memoized(this, 29);
    lazyConfigRepo = ProviderUtil.memoized(this, 26);
    lazyBinding32 = ProviderUtil.memoized(this, 32);
    lazyBinding33 = ProviderUtil.memoized(this, 33);
    lazyBinding31 = ProviderUtil.memoized(this, 31);
    lazyRomRepo = ProviderUtil.memoized(this, 30);
    // Id 34 feeds only the startup view model, which casts it to StateLock.
    lazyStateLock = Providers.memoize(new SwitchingProvider(this, 34));
    lazyScreenRepo = ProviderUtil.memoized(this, 35);
    lazyBinding37 = ProviderUtil.memoized(this, 37);
    lazyBinding38 = ProviderUtil.memoized(this, 38);
    lazyDeviceInfoRepo = ProviderUtil.memoized(this, 36);
    lazyBinding39 = ProviderUtil.memoized(this, 39);
    lazyMachineJobs = ProviderUtil.memoized(this, 40);
    lazyPluginStore = ProviderUtil.memoized(this, 41);
    lazyBinding43 = ProviderUtil.memoized(this, 43);
    lazyPluginManager = ProviderUtil.memoized(this, 42);
    lazyBinding46 = ProviderUtil.memoized(this, 46);
    lazyBinding45 = ProviderUtil.memoized(this, 45);
    lazyBinding48 = ProviderUtil.memoized(this, 48);
    lazyBinding47 = ProviderUtil.memoized(this, 47);
    lazyFileRepo = ProviderUtil.memoized(this, 44);
    lazyBinding49 = ProviderUtil.memoized(this, 49);
    lazyVmRepository = ProviderUtil.memoized(this, 23);
    lazyBinding20 = ProviderUtil.memoized(this, 20);
    lazyEngineController = ProviderUtil.memoized(this, 50);
    lazyBinding51 = ProviderUtil.memoized(this, 51);
    lazyPanelStateCache = ProviderUtil.memoized(this, 52);
    lazyBinding53 = ProviderUtil.memoized(this, 53);
    // Id 54; cast to TaskCenter, and for the boot view model its observeAll() flow is turned into
    // state held in that view model's scope.
    lazyTaskCenter = ProviderUtil.memoized(this, 54);
    lazyBinding56 = ProviderUtil.memoized(this, 56);
    lazyUpdateCenter = ProviderUtil.memoized(this, 55);
    lazyUpdateChannel = ProviderUtil.memoized(this, 57);
    lazyRomUpgrades = ProviderUtil.memoized(this, 58);
    lazyPluginCache = ProviderUtil.memoized(this, 59);
    lazyJaltaLorStore = ProviderUtil.memoized(this, 60);
    lazyBinding62 = ProviderUtil.memoized(this, 62);
    lazyBinding63 = ProviderUtil.memoized(this, 63);
    lazyRestoreManager = ProviderUtil.memoized(this, 61);
    lazyReportStorage = ProviderUtil.memoized(this, 64);
    lazyActivationHelper = ProviderUtil.memoized(this, 65);
    lazyBinding67 = ProviderUtil.memoized(this, 67);
    lazyBackupCatalog = ProviderUtil.memoized(this, 66);
    lazyVmRestore = ProviderUtil.memoized(this, 68);
    lazyEngineHolder = ProviderUtil.memoized(this, 69);
    lazyItemStateStore = ProviderUtil.memoized(this, 70);
    lazyScreenshotStorage = ProviderUtil.memoized(this, 71);
    lazyBinding73 = ProviderUtil.memoized(this, 73);
    // Id 72 is the last field assigned; it is cast to EngineCallRunner only for the location view
    // model.
    lazyEngineCallRunner = ProviderUtil.memoized(this, 72);
  }
}
