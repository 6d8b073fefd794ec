/*
 * Builds each object of the app's dependency graph on request: one Dagger factory class serves
 * many bindings, and the integer fixed at construction picks which object get() creates. Each
 * branch pulls its collaborators from the shared AppComponent, mostly through its lazy provider
 * fields and bindings.context. Asking for one object can therefore cascade into building the
 * objects it needs first. Many branches share the coroutine scope read from lazyCatalog and the
 * dispatcher from EngineProvider.getEngine(). Several network branches derive their clients from
 * the OkHttpClient read from lazyBinding7. Base URLs and the content mode come from JVM system
 * properties with built-in defaults, read each time the branch runs.
 */
package app.di;

import android.content.Context;

import app.activation2.VmActionHandler;

import androidx.lifecycle.x0_2;

import background.Diagnostics;
import background.ServiceDependencies;

import app.backup2.HostBackupCatalog;

import retrofit2.Retrofit;

import com.google.gson.Gson;
import com.galtator.plus.core.vmsdk.internal.ArchiveInfoReader;
import com.galtator.plus.core.vmsdk.internal.ErrorHelper;
import com.galtator.plus.core.vmsdk.internal.GuestFileTransfer;
import com.galtator.plus.core.vmsdk.internal.GuestHandle;
import com.galtator.plus.core.vmsdk.internal.GuestIconLoader;
import com.galtator.plus.core.vmsdk.internal.HostBridge;
import com.galtator.plus.core.vmsdk.internal.NativeLibraryChecker;
import com.galtator.plus.core.vmsdk.internal.ScopeHolder;
import com.galtator.plus.core.vmsdk.internal.Counter;
import com.galtator.plus.core.vmsdk.internal.ScopedTaskPair;
import com.galtator.plus.core.vmsdk.internal.SessionRegistry;
import com.galtator.plus.core.vmsdk.internal.VmComposeUtils;
import com.galtator.plus.core.vmsdk.internal.VmEngineFacade;
import com.galtator.plus.core.vmsdk.internal.VmEventBus;
import com.galtator.plus.core.vmsdk.internal.VmLifecycleEngine;
import com.galtator.plus.core.vmsdk.internal.VmRuntimeTracker;
import com.galtator.plus.core.vmsdk.internal.VmSdkCommandRunner;
import com.galtator.plus.core.vmsdk.internal.VmSdkConfigHolder;
import com.galtator.plus.core.vmsdk.internal.VmSdkHandle;
import com.galtator.plus.core.vmsdk.internal.VmSupportUtils;

import app.content.ContentApi;
import app.content.ContentApi2;
import app.content.ContentClientInfo;
import app.content.ContentConfiguration;
import app.content.ContentMode;
import app.content.ContentRepository;
import app.content.CurrentTimeMillisFunction;
import app.content.LocalPluginRepository;
import content.RetryInterceptor;

import app.core.MultiTask;

import app.crash.CrashDiagnosticsReporter;
import app.crash.CrashHandler;

import app.crashreport.CrashDiagnostics;

import app.sync.f_2;

import app.device.DeviceInfoReader;
import app.device.PhoneNumberValidator;

import app.diagnostics.FailureLogCollector;

import engine.EngineProvider;

import app.events.EventStore;

import app.activation.HostInfoSupplier;

import app.feedback.ReportStorage;

import app.floatwindow.FloatStateHolder;

import synotix.ItemStateStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import app.json.JsonCodec;

import kotlin.jvm.internal.Intrinsics;

import app.mapping.MappingFunction;
import app.mapping.VmCoroutine;

import nb.c0_2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import network.client.HeadersInterceptor;
import network.client.NetworkClientMetadata;

import app.panelstate.PanelStateCache;

import app.cursor.PreferencesMigrator;
import app.cursor.VmDataStoreRepository;
import app.cursor.VmMetadataStore;

import device.profile.DeviceMatcher;

import app.jaltalor.JaltaLorStore;

import app.semantics.SemanticsLambda;

import app.concurrent.CrashAlertController;
import app.concurrent.DortaRioController;

import app.tasks.SuspendTask;

import app.coroutines.Clock;
import app.coroutines.TaskCenter;

import app.update.UpdateApi;
import app.update.UpdateMetadata;
import app.update.UpdateCenter;

import vm.ActivationCache;
import app.vm2.ActivationHelper;
import app.vm2.ActivationRepo;
import app.vm2.BatteryOptimizationChecker;
import app.vm2.LoadState;
import app.vm2.EngineCallRunner;
import app.vm2.EngineController;
import app.vm2.EngineHolder;
import app.vm2.FileSizeRef;
import app.vm2.PluginEntryCache;
import app.vm2.PluginManager2;
import app.vm2.PluginPackageStore;
import app.vm2.PrefsSizeStore;
import app.vm2.PrivShellSession;
import app.vm2.RestoreCoordinator;
import app.vm2.RestoreManager;
import app.vm2.RomRepository;
import app.vm2.ScreenshotStorage;
import app.vm2.StateLock;
import app.vm2.VmConfigRepository;
import app.vm2.VmDeviceInfoProvider;
import app.vm2.VmFileRepository;
import app.vm2.VmInitialSettings;
import app.vm2.VmRepository;
import app.vm2.SolvoZaRepository;

import obvaza.BuildInfo;
import obvaza.DeviceSettings;
import obvaza.Engine;
import obvaza.HostEnvironment;
import obvaza.ServerEnvResolver;
import obvaza.VmSdkInitializer;

import app.vmlist2.DisplayHost;

import app.vm.setup.DeviceInfoRepository;
import app.vm.setup.FileRepository;

import app.vm.RestoreState;
import app.vm.RomUpgradeManager;
import app.vm.VmRestoreManager;
import vmstate.VmStateObserver;

import okhttp3.HttpUrl;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.OkHttpClient;

/**
 * A single Factory type stands in for many bindings. The component and switch id together decide
 * what get() returns, and an instance keeps no other state.
 */
public final class SwitchingProvider implements dagger.internal.Factory {
   /**
    * Source of every dependency: get() reads bindings.context and the lazy provider fields here
    * instead of holding references of its own.
    */
   public final AppComponent component;
   
   /**
    * Selects the branch in get(). Only 0 through 73 are handled, and any other value ends in
    * AssertionError.
    */
   public final int switchId;
   
   public SwitchingProvider(AppComponent component, int switchId) {
      this.component = component;
      this.switchId = switchId;
   }
   
   /**
    * Most branches construct a fresh object per call, while case 29 hands back Clock.instance.
    * Whether callers share one instance depends on how the component wraps this factory, not on
    * this method. Dependencies are fetched inside each branch, so a request for an id touches only
    * the providers that branch reads.
    */
   @Override
   public final Object get() {
      AppComponent appComponent = component;
      int id = switchId;
      switch (id) {
      // Placed first but matched like any other label: Java tests every case before taking
      // default, so its position has no effect.
      default:
         throw new AssertionError(id);
      case 0:
         return new VmSdkInitializer((VmEventBus) appComponent.lazyBinding1.get());
      case 1:
         return new VmEventBus((CoroutineScope) appComponent.lazyCatalog.get(), (VmRuntimeTracker) appComponent.lazyBinding3.get());
      case 2:
         // The IO dispatcher is checked for null before it is combined with c0_2.c() through
         // minusKeyContext and passed to c0_2.b.
         kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getIO();
         VmComposeUtils.requireNonNullProvision(dispatcher);
         return c0_2.b(VmSupportUtils.minusKeyContext(c0_2.c(), dispatcher));
      case 3:
         // The engine dispatcher, here and in the other branches, comes from the static
         // EngineProvider and not from one of the component's lazy providers.
         return new VmRuntimeTracker(appComponent.bindings.context, (CoroutineScope) appComponent.lazyCatalog.get(), EngineProvider.getEngine());
      case 4:
         // Gets its own new VmSdkCommandRunner. Cases 46, 47 and 73 each build another, so no
         // runner instance is shared through the component.
         return new VmLifecycleEngine(appComponent.bindings.context, (VmEventBus) appComponent.lazyBinding1.get(), EngineProvider.getEngine(), (CoroutineScope) appComponent.lazyCatalog.get(), (VmRuntimeTracker) appComponent.lazyBinding3.get(), new VmSdkCommandRunner());
      case 5:
         return new CrashDiagnostics((CrashHandler) appComponent.lazyBinding6.get());
      case 6:
         return new CrashHandler(appComponent.bindings.context);
      case 7:
         NetworkClientMetadata networkClientMetadata = (NetworkClientMetadata) appComponent.lazyBinding8.get();
         // Fails fast, naming the parameter, if the metadata provider yields null, before any
         // client is built.
         Intrinsics.checkNotNullParameter(networkClientMetadata, "metadata");
         OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
         // Redirects that switch between HTTP and HTTPS are not followed, so such a redirect
         // reaches the caller as the redirect response itself.
         clientBuilder.followSslRedirects(false);
         HeadersInterceptor headersInterceptor = new HeadersInterceptor(networkClientMetadata, 0);
         // An OkHttp application interceptor runs once per call, before redirects are followed,
         // and sees the request as the caller built it.
         clientBuilder.addInterceptor(headersInterceptor);
         HeadersInterceptor networkInterceptor = new HeadersInterceptor(networkClientMetadata, 1);
         // Same metadata with the other mode value, registered as a network interceptor. It runs
         // for every request actually sent, including each followed redirect hop, while the one
         // above sees each call once.
         clientBuilder.addNetworkInterceptor(networkInterceptor);
         // Clients derived later through newBuilder() inherit both interceptors and the redirect
         // setting.
         return new OkHttpClient(clientBuilder);
      case 8:
         Context context = appComponent.bindings.context;
         // Version, package name, SDK level and an entry of SUPPORTED_ABIS (which Android lists in
         // the device's order of preference) describe the running app and device.
         int versionCode = BuildInfo.versionCode;
         String versionName = BuildInfo.versionName;
         String packageName = context.getPackageName();
         Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
         int sdkInt = android.os.Build.VERSION.SDK_INT;
         String[] abis = android.os.Build.SUPPORTED_ABIS;
         Intrinsics.checkNotNullExpressionValue(abis, "SUPPORTED_ABIS");
         Object firstAbi = la.m_2.l0(abis);
         Intrinsics.checkNotNullExpressionValue(firstAbi, "first(...)");
         String abi = (String) firstAbi;
         HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
         // The base URL comes from the app.api.url system property, with a built-in default. A
         // value OkHttp cannot parse throws here, when this binding is requested, not at the first
         // network call.
         urlBuilder.parse$okhttp((HttpUrl) null, System.getProperty("app.api.url", "https://api.service.example/"));
         HttpUrl baseUrl = urlBuilder.build();
         // Two suppliers over the same context, differing only in mode value, go into the
         // metadata. Case 12 makes a third with mode 0.
         HostInfoSupplier metadataFactory = new HostInfoSupplier(context, 1);
         HostInfoSupplier metadataFactory2 = new HostInfoSupplier(context, 2);
         NetworkClientMetadata item = new NetworkClientMetadata(versionCode, versionName, packageName, sdkInt, abi, baseUrl, metadataFactory, metadataFactory2);
         return item;
      case 9:
         return new ServiceDependencies(appComponent.bindings.context, (ActivationRepo) appComponent.lazyActivationRepo.get(), (BatteryOptimizationChecker) appComponent.lazyBatteryChecker.get());
      case 10:
         return new ActivationRepo(appComponent.bindings.context, (PreferencesMigrator) appComponent.lazyBinding11.get(), EngineProvider.getEngine(), (ActivationCache) appComponent.lazyBinding13.get(), (PrivShellSession) appComponent.lazyBinding14.get());
      case 11:
         return new PreferencesMigrator((app.sync.DataStoreHolder) appComponent.lazyBinding12.get());
      case 12:
         Context context2 = appComponent.bindings.context;
         CoroutineDispatcher engine = EngineProvider.getEngine();
         CoroutineScope coroutineScope = (CoroutineScope) appComponent.lazyCatalog.get();
         Intrinsics.checkNotNullParameter(coroutineScope, "scope");
         // Handler for a corrupted preferences file. ReplaceFileCorruptionHandler calls it with
         // the exception and writes the preferences it returns in place of the unreadable file.
         MappingFunction mappingFunction = new MappingFunction(11);
         // CoroutineContext.plus replaces the dispatcher element but keeps the shared scope's Job.
         // The scope built next adopts that Job, so cancelling the shared scope also stops
         // DataStore work, which then runs on the engine dispatcher.
         kotlin.coroutines.CoroutineContext scopeContext = coroutineScope.getCoroutineContext().plus(engine);
         kotlinx.coroutines.CoroutineScope dataStoreScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(scopeContext);
         // HostInfoSupplier with mode 0 fills the file-producing parameter of create, and la.u_2.a
         // fills the migrations parameter. DataStore allows only one active instance per file in a
         // process, so repeated calls of this branch rely on the component keeping a single
         // result.
         return new app.sync.DataStoreHolder(androidx.datastore.preferences.core.PreferenceDataStoreFactory.INSTANCE.create(new androidx.datastore.core.handlers.ReplaceFileCorruptionHandler(mappingFunction),
                 la.u_2.a, dataStoreScope, new HostInfoSupplier(context2, 0)));
      case 13:
         return new ActivationCache();
      case 14:
         return new PrivShellSession(appComponent.bindings.context, EngineProvider.getEngine());
      case 15:
         return new BatteryOptimizationChecker((LoadState) appComponent.lazyBinding16.get());
      case 16:
         return new LoadState(appComponent.bindings.context);
      case 17:
         Context context4 = appComponent.bindings.context;
         return new CrashAlertController(context4, (ServerEnvResolver) appComponent.lazyBinding18.get(), (CrashDiagnosticsReporter) appComponent.lazyBinding19.get());
      case 18:
         return new ServerEnvResolver(appComponent.bindings.context, (VmEventBus) appComponent.lazyBinding1.get());
      case 19:
         return new CrashDiagnosticsReporter(appComponent.bindings.context);
      case 20:
         return new DortaRioController(appComponent.bindings.context, (PrefsSizeStore) appComponent.lazyPreferences.get(), (VmRepository) appComponent.lazyVmRepository.get());
      case 21:
         return new PrefsSizeStore((VmDataStoreRepository) appComponent.lazyVmDataStore.get());
      case 22:
         return new VmDataStoreRepository((app.sync.DataStoreHolder) appComponent.lazyBinding12.get());
      case 23:
         Context context3 = appComponent.bindings.context;
         HostEnvironment hostEnvironment = (HostEnvironment) appComponent.lazyBinding4.get();
         VmEngineFacade engineFacade = (VmEngineFacade) appComponent.lazyEngineFacade.get();
         Engine vmEngine = (Engine) appComponent.lazyBinding25.get();
         VmConfigRepository configRepository = (VmConfigRepository) appComponent.lazyConfigRepo.get();
         RomRepository romRepository = (RomRepository) appComponent.lazyRomRepo.get();
         VmMetadataStore metadataStore = (VmMetadataStore) appComponent.lazyBinding28.get();
         CoroutineDispatcher engine4 = EngineProvider.getEngine();
         CoroutineScope coroutineScope2 = (CoroutineScope) appComponent.lazyCatalog.get();
         StateLock stateLock = (StateLock) appComponent.lazyStateLock.get();
         VmDataStoreRepository dataRepository = (VmDataStoreRepository) appComponent.lazyVmDataStore.get();
         SolvoZaRepository screenRepository = (SolvoZaRepository) appComponent.lazyScreenRepo.get();
         DeviceInfoRepository deviceInfoRepository = (DeviceInfoRepository) appComponent.lazyDeviceInfoRepo.get();
         DeviceSettings deviceSettings = (DeviceSettings) appComponent.lazyBinding39.get();
         Diagnostics diagnostics = (Diagnostics) appComponent.lazyDiagnostics.get();
         VmStateObserver vmStateObserver = (VmStateObserver) appComponent.lazyMachineJobs.get();
         Clock clock = (Clock) appComponent.lazyBinding29.get();
         // A fresh VmInitialSettings is built each time this branch runs instead of being read
         // from a provider, so it is not shared with other bindings.
         VmInitialSettings vmInitialSettings = new VmInitialSettings((VmMetadataStore) appComponent.lazyBinding28.get(), (PluginPackageStore) appComponent.lazyPluginStore.get(), (PluginManager2) appComponent.lazyPluginManager.get(), (FileRepository) appComponent.lazyFileRepo.get(), (HostEnvironment) appComponent.lazyBinding4.get());
         // All nineteen arguments are resolved before the constructor runs. A dependency that
         // fails to build throws here, and no partial VmRepository exists.
         VmRepository vmRepository = new VmRepository(context3, hostEnvironment, engineFacade, vmEngine, configRepository, romRepository, metadataStore, engine4, coroutineScope2, stateLock, dataRepository, screenRepository, deviceInfoRepository, deviceSettings, diagnostics, vmStateObserver, clock, vmInitialSettings, (RestoreState) appComponent.lazyBinding49.get());
         return vmRepository;
      case 24:
         return new VmEngineFacade(EngineProvider.getEngine(), (VmEventBus) appComponent.lazyBinding1.get());
      case 25:
         return new Counter(appComponent.bindings.context, EngineProvider.getEngine());
      case 26:
         return new VmConfigRepository((ScopedTaskPair) appComponent.lazyBinding27.get(), (VmEngineFacade) appComponent.lazyEngineFacade.get(), (VmMetadataStore) appComponent.lazyBinding28.get(), (Clock) appComponent.lazyBinding29.get());
      case 27:
         // Pairs the engine dispatcher with a new HostBridge over the app context, so each call
         // creates its own bridge.
         return new ScopedTaskPair(EngineProvider.getEngine(), new HostBridge(appComponent.bindings.context));
      case 28:
         Object obj = VmMetadataStore.vmNamePattern;
         return new VmMetadataStore((f_2) appComponent.lazyBinding12.get());
      case 29:
         // Returns an existing object: the static Clock.instance, identical on every call.
         return Clock.instance;
      case 30:
         // Receives the base client directly. The call timeouts set in cases 31 and 56 apply only
         // to the copies built there and never reach this repository.
         return new RomRepository(appComponent.bindings.context, EngineProvider.getEngine(), (OkHttpClient) appComponent.lazyBinding7.get(), (ContentRepository) appComponent.lazyBinding31.get());
      case 31:
         Context context5 = appComponent.bindings.context;
         ContentConfiguration contentConfiguration = (ContentConfiguration) appComponent.lazyBinding32.get();
         ContentClientInfo clientInfo = (ContentClientInfo) appComponent.lazyBinding33.get();
         OkHttpClient apiClient = (OkHttpClient) appComponent.lazyBinding7.get();
         Intrinsics.checkNotNullParameter(contentConfiguration, "configuration");
         Intrinsics.checkNotNullParameter(clientInfo, "info");
         Intrinsics.checkNotNullParameter(apiClient, "client");
         // Branches on the mode's declaration position. Position 0 builds the Retrofit-backed API
         // below, 1 a local repository, 2 is rejected, and any further constant throws bh.r_2.
         int modeIndex = contentConfiguration.mode.ordinal();
         if (modeIndex != 0) {
            if (modeIndex == 1) {
               // Local mode builds from the context alone, with no network client or base URL.
               return new LocalPluginRepository(new app.mapping.TaskContinuation(context5, null, 11), context5);
            } else if (modeIndex == 2) {
               throw new IllegalStateException("Mock content is only available in debug builds");
            } else {
               throw new bh.r_2(0);
            }
         }
         // The time source handed to ContentApi is a static function reference, not the
         // component's Clock binding.
         CurrentTimeMillisFunction currentTimeMillis = CurrentTimeMillisFunction.currentTimeMillis;
         HttpUrl.Builder contentUrlBuilder = new HttpUrl.Builder();
         // Reads the same app.api.url property as case 8 but parses it separately, so each branch
         // sees the value current when it runs.
         contentUrlBuilder.parse$okhttp((HttpUrl) null, System.getProperty("app.api.url", "https://api.service.example/"));
         HttpUrl contentBaseUrl = contentUrlBuilder.build();
         // Only a plain base URL ending in '/' is accepted.
         if (hb.i_2.b0(contentBaseUrl.encodedPath(), '/') && contentBaseUrl.encodedUsername().length() == 0 && contentBaseUrl.encodedPassword().length() == 0 && contentBaseUrl.encodedFragment() == null) {
            String query = null;
            // Any query part, even an empty one, makes query non-null, and the URL is rejected. A
            // base ending in "/?" has encodedQuery "" and falls through to the
            // IllegalArgumentException, while one ending in "/" alone has null and proceeds.
            String queryParts = contentBaseUrl.encodedQuery();
            if (queryParts != null) {
               StringBuilder builder = new StringBuilder();
               builder.append(queryParts);
               query = builder.toString();
            }
            if (query == null) {
               Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
               retrofitBuilder.baseUrl(contentBaseUrl);
               // Derives from the shared client, keeping its interceptors, redirect setting and
               // connection pool. The timeout and retry interceptor below affect only this copy.
               OkHttpClient.Builder contentClientBuilder = apiClient.newBuilder();
               TimeUnit unit = TimeUnit.SECONDS;
               Intrinsics.checkNotNullParameter(unit, "unit");
               // Caps the whole call at 12 seconds, including everything the interceptors and
               // redirect handling do inside it.
               contentClientBuilder.callTimeout(12L, unit);
               RetryInterceptor retryInterceptor = new RetryInterceptor(0);
               // Added after the inherited application interceptor, so it sits inside it in the
               // chain. Anything it sends onward still passes through the inherited network
               // interceptor.
               contentClientBuilder.addInterceptor(retryInterceptor);
               retrofitBuilder.client(new OkHttpClient(contentClientBuilder));
               Gson gson = JsonCodec.gson;
               // A null shared Gson stops construction here with a NullPointerException instead of
               // producing an API without a converter.
               if (gson == null) {
                  throw new NullPointerException("gson == null");
               }
               retrofitBuilder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson));
               ContentApi2 contentApi = retrofitBuilder.build().create(ContentApi2.class);
               Intrinsics.checkNotNull(contentApi);
               boolean cleartext = !contentBaseUrl.isHttps();
               return new ContentApi(contentApi, clientInfo, cleartext, currentTimeMillis);
            }
         }
         // Reached for any base URL that fails the shape checks above or carries a query.
         // Retrofit's baseUrl would also refuse a path not ending in '/'.
         throw new IllegalArgumentException("Invalid content API base URL");
      case 32:
         Locale locale = Locale.ROOT;
         Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
         // The mode defaults to local. Upper-casing with Locale.ROOT keeps the result independent
         // of the device locale. A name matching no ContentMode constant makes valueOf throw
         // IllegalArgumentException, and case 31 then switches on this constant's position.
         String modeName = System.getProperty("app.content.mode", "local").toUpperCase(locale);
         Intrinsics.checkNotNullExpressionValue(modeName, "toUpperCase(...)");
         return new ContentConfiguration(ContentMode.valueOf(modeName));
      case 33:
         Context context6 = appComponent.bindings.context;
         String clientPackageName = context6.getPackageName();
         Intrinsics.checkNotNullExpressionValue(clientPackageName, "getPackageName(...)");
         String[] clientAbis = android.os.Build.SUPPORTED_ABIS;
         Intrinsics.checkNotNullExpressionValue(clientAbis, "SUPPORTED_ABIS");
         Object firstClientAbi = la.m_2.l0(clientAbis);
         Intrinsics.checkNotNullExpressionValue(firstClientAbi, "first(...)");
         // Carries the same package and ABI details as the network metadata of case 8, computed
         // again here, plus a SuspendTask over the context.
         return new ContentClientInfo(clientPackageName, (String) firstClientAbi, BuildInfo.versionName, new SuspendTask(context6, null, 0));
      case 34:
         ActivationRepo activationRepo = (ActivationRepo) appComponent.lazyActivationRepo.get();
         Intrinsics.checkNotNullParameter(activationRepo, "activation");
         return new StateLock();
      case 35:
         return new SolvoZaRepository((VmMetadataStore) appComponent.lazyBinding28.get(), (VmDataStoreRepository) appComponent.lazyVmDataStore.get(), (VmConfigRepository) appComponent.lazyConfigRepo.get(), (Engine) appComponent.lazyBinding25.get(), (Clock) appComponent.lazyBinding29.get());
      case 36:
         Object obj2 = VmDeviceInfoProvider.COUNTRY_CODE_PATTERN;
         // A new FailureLogCollector is made on each call. Every other collaborator except the
         // dispatcher comes from a lazy provider.
         return new VmDeviceInfoProvider((VmMetadataStore) appComponent.lazyBinding28.get(), (ScopedTaskPair) appComponent.lazyBinding27.get(), (Engine) appComponent.lazyBinding25.get(), (DeviceInfoReader) appComponent.lazyBinding37.get(), (DeviceMatcher) appComponent.lazyBinding38.get(), new FailureLogCollector(appComponent.bindings.context), (Clock) appComponent.lazyBinding29.get(), EngineProvider.getEngine());
      case 37:
         return new DeviceInfoReader(appComponent.bindings.context);
      case 38:
         Object obj3 = PhoneNumberValidator.mobileTypes;
         return new PhoneNumberValidator(appComponent.bindings.context);
      case 39:
         Object obj4 = NativeLibraryChecker.nativeLibs;
         return new NativeLibraryChecker(appComponent.bindings.context);
      case 40:
         return new VmStateObserver((CoroutineScope) appComponent.lazyCatalog.get());
      case 41:
         return new PluginPackageStore(appComponent.bindings.context, EngineProvider.getEngine(), (OkHttpClient) appComponent.lazyBinding7.get(), (ContentRepository) appComponent.lazyBinding31.get(), (VmMetadataStore) appComponent.lazyBinding28.get());
      case 42:
         return new PluginManager2((ScopeHolder) appComponent.lazyBinding43.get(), (PluginPackageStore) appComponent.lazyPluginStore.get(), (Diagnostics) appComponent.lazyDiagnostics.get(), (HostEnvironment) appComponent.lazyBinding4.get());
      case 43:
         return new ScopeHolder(EngineProvider.getEngine());
      case 44:
         Object obj5 = VmFileRepository.DEFAULT_SHARED_DIRS;
         return new VmFileRepository((GuestHandle) appComponent.lazyBinding45.get(), EngineProvider.getEngine(), (VmSdkHandle) appComponent.lazyBinding47.get());
      case 45:
         return new GuestHandle(EngineProvider.getEngine(), (GuestFileTransfer) appComponent.lazyBinding46.get());
      case 46:
         // The guest file transfer gets its own command runner, separate from those in cases 4, 47
         // and 73.
         return new GuestFileTransfer(appComponent.bindings.context, new VmSdkCommandRunner(), EngineProvider.getEngine());
      case 47:
         return new VmSdkHandle(appComponent.bindings.context, EngineProvider.getEngine(), new VmSdkCommandRunner(), (GuestIconLoader) appComponent.lazyBinding48.get());
      case 48:
         return new GuestIconLoader(appComponent.bindings.context);
      case 49:
         return new RestoreState();
      case 50:
         VmSdkHandle sdkHandle = (VmSdkHandle) appComponent.lazyBinding47.get();
         // getEngine is called twice in this branch: once for the controller and once for the file
         // config built below.
         CoroutineDispatcher engine2 = EngineProvider.getEngine();
         Context context7 = appComponent.bindings.context;
         CoroutineDispatcher engine3 = EngineProvider.getEngine();
         File cacheDir = context7.getCacheDir();
         Intrinsics.checkNotNullExpressionValue(cacheDir, "getCacheDir(...)");
         VmActionHandler vmActionHandler = new VmActionHandler(context7, 7);
         FileSizeRef fileSizeRef = FileSizeRef.INSTANCE;
         SemanticsLambda semanticsLambda = new SemanticsLambda(29);
         // The config object is filled field by field after construction. EngineController
         // therefore receives it already populated with the cache directory, a dispatcher,
         // FileSizeRef, a SemanticsLambda and a VmActionHandler.
         x0_2 fileConfig = new x0_2();
         fileConfig.a_4 = cacheDir;
         fileConfig.b = engine3;
         fileConfig.c = fileSizeRef;
         fileConfig.d = semanticsLambda;
         fileConfig.e = vmActionHandler;
         return new EngineController(sdkHandle, engine2, fileConfig);
      case 51:
         return new DisplayHost((VmEngineFacade) appComponent.lazyEngineFacade.get(), (HostEnvironment) appComponent.lazyBinding4.get(), (CoroutineScope) appComponent.lazyCatalog.get(), EngineProvider.getEngine());
      case 52:
         VmRepository vmRepository2 = (VmRepository) appComponent.lazyVmRepository.get();
         CoroutineScope coroutineScope3 = (CoroutineScope) appComponent.lazyCatalog.get();
         Intrinsics.checkNotNullParameter(vmRepository2, "repository");
         Intrinsics.checkNotNullParameter(coroutineScope3, "scope");
         PanelStateCache panelStateCache = new PanelStateCache();
         // Before it is returned, the cache is passed together with the repository into a
         // VmCoroutine given to c0_2.v on the shared scope. The object callers receive is
         // therefore already handed to that VmCoroutine.
         c0_2.v(coroutineScope3, null, null, new VmCoroutine(vmRepository2, panelStateCache, null, 29), 3);
         return panelStateCache;
      case 53:
         return new FloatStateHolder();
      case 54:
         return new TaskCenter((CoroutineScope) appComponent.lazyCatalog.get(), (Clock) appComponent.lazyBinding29.get(), (Diagnostics) appComponent.lazyDiagnostics.get());
      case 55:
         return new UpdateCenter((UpdateApi) appComponent.lazyBinding56.get(), (CoroutineScope) appComponent.lazyCatalog.get());
      case 56:
         OkHttpClient updateClient = (OkHttpClient) appComponent.lazyBinding7.get();
         Intrinsics.checkNotNullParameter(updateClient, "client");
         Retrofit.Builder updateRetrofitBuilder = new Retrofit.Builder();
         HttpUrl.Builder docsUrlBuilder = new HttpUrl.Builder();
         // The update API uses its own property, app.docs.url, with a default. Retrofit's baseUrl
         // is the only check on this value and refuses a path not ending in '/'.
         docsUrlBuilder.parse$okhttp((HttpUrl) null, System.getProperty("app.docs.url", "https://docs.service.example/"));
         updateRetrofitBuilder.baseUrl(docsUrlBuilder.build());
         OkHttpClient.Builder updateClientBuilder = updateClient.newBuilder();
         TimeUnit timeUnit = TimeUnit.SECONDS;
         Intrinsics.checkNotNullParameter(timeUnit, "unit");
         // A shorter 8-second call limit and no retry interceptor, applied to a copy that keeps
         // the shared client's interceptors.
         updateClientBuilder.callTimeout(8L, timeUnit);
         updateRetrofitBuilder.client(new OkHttpClient(updateClientBuilder));
         Gson updateGson = JsonCodec.gson;
         if (updateGson == null) {
            throw new NullPointerException("gson == null");
         }
         updateRetrofitBuilder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(updateGson));
         // Retrofit builds the interface implementation at runtime. The null check guards the
         // result before the cast.
         Object updateApi = updateRetrofitBuilder.build().create(UpdateApi.class);
         Intrinsics.checkNotNullExpressionValue(updateApi, "create(...)");
         return (UpdateApi) updateApi;
      case 57:
         Context context8 = appComponent.bindings.context;
         OkHttpClient cacheClient = (OkHttpClient) appComponent.lazyBinding7.get();
         EngineProvider.getEngine();
         Intrinsics.checkNotNullParameter(cacheClient, "client");
         File cacheDir2 = context8.getCacheDir();
         new File(cacheDir2, "app-updates");
         UpdateMetadata updateCache = new UpdateMetadata();
         kotlinx.coroutines.sync.MutexKt.Mutex(false);
         new ConcurrentHashMap<>();
         return updateCache;
      case 58:
         return new RomUpgradeManager((VmRepository) appComponent.lazyVmRepository.get(), (VmStateObserver) appComponent.lazyMachineJobs.get());
      case 59:
         return new PluginEntryCache((ContentRepository) appComponent.lazyBinding31.get(), (CoroutineScope) appComponent.lazyCatalog.get());
      case 60:
         return new JaltaLorStore();
      case 61:
         return new RestoreManager(appComponent.bindings.context, (VmSdkConfigHolder) appComponent.lazyBinding62.get(), (RestoreCoordinator) appComponent.lazyBinding63.get(), (Diagnostics) appComponent.lazyDiagnostics.get());
      case 62:
         return new VmSdkConfigHolder(appComponent.bindings.context, EngineProvider.getEngine());
      case 63:
         // Takes RestoreState from the same provider as VmRepository in case 23 and
         // VmRestoreManager in case 68, and VmSdkConfigHolder from the same provider as
         // RestoreManager in case 61.
         return new RestoreCoordinator((HostEnvironment) appComponent.lazyBinding4.get(), (VmSdkConfigHolder) appComponent.lazyBinding62.get(), (VmMetadataStore) appComponent.lazyBinding28.get(), (VmDataStoreRepository) appComponent.lazyVmDataStore.get(), (VmRepository) appComponent.lazyVmRepository.get(), (Diagnostics) appComponent.lazyDiagnostics.get(), (RestoreState) appComponent.lazyBinding49.get(), (DeviceInfoRepository) appComponent.lazyDeviceInfoRepo.get());
      case 64:
         return new ReportStorage(appComponent.bindings.context);
      case 65:
         return new ActivationHelper(appComponent.bindings.context, (VmRepository) appComponent.lazyVmRepository.get(), (VmLifecycleEngine) appComponent.lazyBinding4.get(), EngineProvider.getEngine());
      case 66:
         return new HostBackupCatalog(appComponent.bindings.context, (ArchiveInfoReader) appComponent.lazyBinding67.get(), EngineProvider.getEngine(), (VmDeviceInfoProvider) appComponent.lazyDeviceInfoRepo.get());
      case 67:
         return new ArchiveInfoReader(appComponent.bindings.context, EngineProvider.getEngine());
      case 68:
         return new VmRestoreManager((RestoreManager) appComponent.lazyRestoreManager.get(), (TaskCenter) appComponent.lazyTaskCenter.get(), (VmStateObserver) appComponent.lazyMachineJobs.get(), (RestoreState) appComponent.lazyBinding49.get(), (CoroutineScope) appComponent.lazyCatalog.get());
      case 69:
         return new EngineHolder((Engine) appComponent.lazyBinding25.get());
      case 70:
         return new ItemStateStore();
      case 71:
         return new ScreenshotStorage(appComponent.bindings.context, (VmEngineFacade) appComponent.lazyEngineFacade.get());
      case 72:
         return new EngineCallRunner((SessionRegistry) appComponent.lazyBinding73.get());
      case 73:
         // Last id handled; any higher switchId reaches the default AssertionError.
         CoroutineDispatcher engine5 = EngineProvider.getEngine();
         VmSdkCommandRunner vmSdkCommandRunner = new VmSdkCommandRunner();
         // The session registry pairs the engine dispatcher with a command runner created just
         // above, not one read from the component.
         SessionRegistry sessionRegistry = new SessionRegistry(engine5, vmSdkCommandRunner);
         return sessionRegistry;
      }
   }
}
