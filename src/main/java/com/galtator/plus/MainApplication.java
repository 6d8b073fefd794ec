/*
 * Sets up the application: it builds the dependency component, then per process wires event
 * channels, background work and crash reporting. initConfig must run first; it copies the Factory
 * fields from the component, and onCreate later throws if httpClientConfig is still null. Event
 * channels are set up only in the main process and in processes whose name ends with ":window".
 * The main process also gets an extra channel, the deviceId lookup, activity lifecycle callbacks
 * and the IO coroutines, while crash-reporting initialization runs in every process.
 */
package com.galtator.plus;

import app.core.MultiTask;
import app.core.SurfaceEvent;

import app.mapping.MappingFunction;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import android.app.Application;

import app.solvoza.StartupValueProvider;
import app.solvoza.LambdaDispatcher;

import app.floatwindow.ActivityVisibilityTracker;
import app.floatwindow.PipStateTracker;

import app.components.GeneratedComponentProvider;

import com.google.gson.internal.a_2;
import com.galtator.logger.VMOSLogger;
import com.galtator.plus.core.vmsdk.internal.VmSupportUtils;

import app.device.DeviceIdSource;

import app.di.AppComponent;
import app.di.CrashReporter;
import app.di.NoOpContextCallback;
import app.di.ComponentProvider;
import app.di.StagingSweepTask;

import app.init.AppComponentFactory;

import provider.Factory;


import app.inject.Provider2;

import app.tracking.OpenPanelConfig;

import text.match.NumberParser;

import app.binder.TalkingDataAnalytics;
import app.binder.EventApi;
import app.binder.EventChannel;
import app.binder.EventQueueClient;
import app.binder.ActivityLifecycleTracker;

import java.util.List;
import java.util.Set;

import kotlin.Result;
import kotlin.Unit;

import app.helpers.CommonUtils;

import app.vmos.ui.ListFactory;
import app.vmos.ui.UiHelpers;

import kotlinx.coroutines.CoroutineStart;
import app.coroutines.CoroutineRunner;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineScope;


import okhttp3.OkHttpClient;

import app.crashreport.SentryInitTask;
import app.crashreport.SentryDebugMeta;

import app.sync.SuspendTask;
import background.ServiceDependencies;

import app.di.VmLifecycleProvider;

import vm.nativeprocess.ProcessNames;

import kotlin.jvm.internal.Intrinsics;

public final class MainApplication extends Application implements GeneratedComponentProvider {
    public static final int ZERO = 0;
    public boolean initialized = false;
    public final ApplicationComponentManager appComponent = new ApplicationComponentManager(new AppComponentFactory(11, this));
    public Factory sdkInitializer;
    public Factory vmLifecycleEngine;
    public Factory httpClientConfig;
    public Factory vmDiagnosticsReporter;
    public Factory<ServiceDependencies> backgroundEventProperties;
    public Factory crashAlertCoordinator;
    /**
     * The supervisor job keeps one failing child coroutine from cancelling the others, and work
     * defaults to the IO dispatcher.
     */
    public final CoroutineScope appScope = CoroutineRunner.createScope(VmSupportUtils.plus(CoroutineRunner.supervisorJob(), Dispatchers.getIO()));
    /**
     * This consent object is shared by the event gate and the crash-reporting init task.
     */
    public final a_2 consentState = new a_2(3, this);
    public Factory crashDiagnosticsWorker;
    public Factory crashAlertSync;

    @Override
    public final void onCreate() {
        initConfig();
        DeviceIdSource deviceIdSource = DeviceIdSource.INSTANCE;
        String processName = ProcessNames.currentProcessName(this);
        boolean mainProcess = processName.equals(getPackageName());
        if ((mainProcess ? true : NumberParser.endsWith(processName, ":window", false))) {
            // Non-main ":window" processes get NoOpContextCallback instead of the deviceId lookup.
            kotlin.jvm.functions.Function1 deviceIdCallback = mainProcess
                    ? new LambdaDispatcher(
                    1, deviceIdSource, DeviceIdSource.class, "deviceId",
                    "deviceId(Landroid/content/Context;)Ljava/lang/String;", 0, 0, 9) : NoOpContextCallback.INSTANCE;
            OpenPanelConfig openPanelConfig = new OpenPanelConfig();
            Provider2 httpClientProvider = httpClientConfig;
            // This is Kotlin's lateinit check; initConfig must have filled httpClientConfig before
            // this point.
            if (httpClientProvider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("httpClient");
                throw null;
            }
            Object httpObj = httpClientProvider.get();
            Intrinsics.checkNotNullExpressionValue(httpObj, "get(...)");
            OkHttpClient httpClient = (OkHttpClient) httpObj;
            Set<String> eventLabels = UiHelpers.setOf(new String[]{"vm_boot", "vm_shutdown"});
            // The filter is built from the vm_boot and vm_shutdown labels.
            SurfaceEvent eventFilter = new SurfaceEvent(eventLabels, 19, new SuspendTask(1, this));
            EventQueueClient queueClient = new EventQueueClient(openPanelConfig, processName, httpClient, deviceIdCallback, eventFilter);
            if (mainProcess) {
                // The main process sends events to two channels; a ":window" process sends them to
                // the queue client only.
                EventApi.channels = ListFactory.listOf(new EventChannel[]{new TalkingDataAnalytics(), queueClient});
            } else {
                EventApi.channels = ListFactory.listOf(new EventChannel[]{queueClient});
            }
            a_2 consent = consentState;
            Intrinsics.checkNotNullParameter(consent, "consent");
            // The gate and application are set before any channel's init runs.
            EventApi.gate = consent;
            EventApi.application = this;
            // Each channel's init is isolated: a throw is turned into a Result failure and logged
            // with the channel's class name and an empty event, and the loop moves on to the next
            // channel.
            for (EventChannel channel : (List<EventChannel>) EventApi.channels) {
                Object result;
                try {
                    channel.init(this);
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    result = kotlin.ResultKt.createFailure(th);
                }
                Throwable failure = ka.l_2.a(result);
                if (failure != null) {
                    VMOSLogger.wt("EventApi", "%s failed channel=%s event=%s", "init", channel.getClass().getSimpleName(),
                            "", failure);
                }
            }
            // Events start only if the consent object's b() check passes right now.
            if (consent.b()) {
                EventApi.start(this);
            }
            if (mainProcess) {
                // The static flag keeps the visibility tracker from being registered twice in one
                // process.
                if (!PipStateTracker.started) {
                    PipStateTracker.started = true;
                    registerActivityLifecycleCallbacks(ActivityVisibilityTracker.instance);
                }
                StartupValueProvider startupValueProvider = new StartupValueProvider(5);
                registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(startupValueProvider));
            }
        }
        String currentProcess = ProcessNames.currentProcessName(this);
        // The process name is read again, and this work is launched only in the main process.
        if (currentProcess.equals(getPackageName())) {
            CoroutineRunner.launch(appScope, Dispatchers.getIO(), null, new androidx.lifecycle.q_2(this, null, 9), 2);
        }
        String liveProcess = ProcessNames.currentProcessName(this);
        if (liveProcess.equals(getPackageName())) {
            // The timestamp is taken once here and passed to the sweep task.
            long now = System.currentTimeMillis();
            CoroutineRunner.launch(appScope, Dispatchers.getIO(), null, new StagingSweepTask(this, now, null), 2);
        }
        io.sentry.internal.debugmeta.c_2 debugConfig = SentryDebugMeta.DEFAULT;
        a_2 consent2 = consentState;
        Intrinsics.checkNotNullParameter(consent2, "consent");
        SentryInitTask sentryInitTask = new SentryInitTask(this, consent2, 0);
        // Initialization failures are caught and discarded, so startup continues.
        try {
            sentryInitTask.invoke();
        } catch (Throwable th2) {
            kotlin.ResultKt.createFailure(th2);
        }
        String processName2 = ProcessNames.currentProcessName(this);
        boolean mainProcess2 = processName2.equals(getPackageName());
        io.sentry.internal.debugmeta.c_2 debugConfig2 = SentryDebugMeta.DEFAULT;
        CoroutineScope scope = appScope;
        VmLifecycleProvider vmLifecycleProvider = new VmLifecycleProvider(this);
        CrashReporter captureAppStatsCrash = new CrashReporter(this, 0);
        CrashReporter captureVmStatsCrash = new CrashReporter(this, 1);
        MultiTask captureNetworkCrash = new MultiTask(7, this);
        MappingFunction evaluateCrashDecision = new MappingFunction(25);
        Intrinsics.checkNotNullParameter(scope, "scope");
        if (mainProcess2) {
            try {
                // UNDISPATCHED runs the coroutine on this thread up to its first suspension, so
                // the try also catches throws from that first part.
                CoroutineRunner.launch(scope, null, CoroutineStart.UNDISPATCHED, new androidx.lifecycle.f0_2(vmLifecycleProvider, evaluateCrashDecision, captureAppStatsCrash, captureVmStatsCrash, null, 4), 1);
            } catch (Throwable th3) {
                kotlin.ResultKt.createFailure(th3);
            }
        }
        // Runs in every process, after the main-process check.
        captureNetworkCrash.invoke();
    }

    /**
     * The guard makes the component bindings copy only once, while super.onCreate is called on
     * every call.
     */
    public final void initConfig() {
        if (!initialized) {
            initialized = true;
            AppComponent component = (AppComponent) ((ComponentProvider) appComponent.generatedComponent());
            vmDiagnosticsReporter = component.lazyDiagnostics;
            vmLifecycleEngine = component.lazyBinding4;
            crashAlertCoordinator = component.lazyBinding17;
            httpClientConfig = component.lazyBinding7;
            backgroundEventProperties = component.lazyBinding9;
            sdkInitializer = component.lazyBinding0;
            crashDiagnosticsWorker = component.lazyBinding19;
            crashAlertSync = component.lazyBinding20;
        }
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return appComponent.generatedComponent();
    }
}
