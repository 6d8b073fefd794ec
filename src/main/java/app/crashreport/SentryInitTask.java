/*
 * Sets up crash reporting at startup, or resolves the device id, depending on $r8$classId. Setup
 * initializes Sentry for Android with DeviceDefaults as the options callback. It reads the
 * resulting options back from a FailureResult and, when NDK reporting is on, writes version tags
 * and replaces the static identity file watcher. In the main and ":server" processes it also wires
 * DraftStore with a log collector, an executor and a throttle file. The other variant returns the
 * resolved identity id or null. EventPrivacyProcessor invokes it to get the id it attaches with
 * drafts.
 */
package app.crashreport;

import app.binder.DeviceIdentity;
import app.binder.IdentitySnapshot;
import app.binder.NetworkType;
import app.binder.ResolvedIdentity;
import app.core.ActionDispatcher;
import app.device.props.DeviceProps;
import app.diagnostics.FailureLogCollector;
import kotlin.jvm.functions.Function0;
import app.net.ThrottleStore;
import kotlin.Unit;
import app.runtime.FailureResult;
import kotlin.jvm.internal.Intrinsics;
import obvaza.BuildInfo;
import vm.nativeprocess.ProcessNames;

import android.content.Context;
import android.os.FileObserver;

import com.galtator.logger.VMOSLogger;
import com.galtator.plus.MainApplication;
import com.galtator.plus.core.vmsdk.internal.ErrorHelper;

import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.SentryLevel;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SentryInitTask implements Function0 {
    public final int $r8$classId;
    public final MainApplication application;
    /**
     * Setup passes it to DeviceDefaults; the id variant uses only its isEnabled flag.
     */
    public final NetworkType networkType;

    public SentryInitTask(MainApplication mainApplication, NetworkType networkType, int i) {
        this.$r8$classId = i;
        this.application = mainApplication;
        this.networkType = networkType;
    }

    @Override
    public final Object invoke() {
        boolean zIsEnableNdk;
        int i = 0;
        switch (this.$r8$classId) {
            case 0:
                MainApplication mainApplication = this.application;
                NetworkType networkType = this.networkType;
                String strCurrentProcessName = ProcessNames.currentProcessName(mainApplication);
                LinkedHashMap linkedHashMapCollectProps = DeviceProps.collectProps(mainApplication);
                // Passed into DeviceDefaults and read after init returns; a null value is treated
                // as NDK off, so no tags, watcher or identity are installed.
                FailureResult failureResult = new FailureResult(i);
                DeviceDefaults deviceDefaults = new DeviceDefaults(failureResult, mainApplication, strCurrentProcessName, networkType, linkedHashMapCollectProps);
                io.sentry.android.core.AndroidLogger sentryLogger = new io.sentry.android.core.AndroidLogger();
                io.sentry.android.core.SentryAndroid.init(mainApplication, sentryLogger, deviceDefaults);
                SentryAndroidOptions sentryAndroidOptions = (SentryAndroidOptions) failureResult.value;
                if (sentryAndroidOptions != null) {
                    zIsEnableNdk = sentryAndroidOptions.isEnableNdk();
                } else {
                    zIsEnableNdk = false;
                }
                // Tags are written only with NDK on: three version entries, then every prop kept
                // by filterKnownProps.
                ActionDispatcher actionDispatcher = new ActionDispatcher(2);
                if (zIsEnableNdk) {
                    try {
                        actionDispatcher.put("vmos.sdk_version", BuildInfo.versionName);
                        actionDispatcher.put("vmos.sdk_version_code", String.valueOf(BuildInfo.versionCode));
                        actionDispatcher.put("vmos.bundled_rom_version", "10327,20013");
                        for (Map.Entry entry : (Set<Map.Entry>) DeviceProps.filterKnownProps(linkedHashMapCollectProps).entrySet()) {
                            actionDispatcher.put((String) entry.getKey(), (String) entry.getValue());
                        }
                    } catch (Exception e5) {
                        VMOSLogger.wt("SentrySDK", "native build version tag installation failed", e5);
                    } catch (LinkageError e6) {
                        VMOSLogger.wt("SentrySDK", "native build version tag installation failed", e6);
                    }
                }
                SentryAndroidOptions sentryAndroidOptions2 = (SentryAndroidOptions) failureResult.value;
                if (sentryAndroidOptions2 != null && sentryAndroidOptions2.isEnableNdk()) {
                    Context applicationContext = mainApplication.getApplicationContext();
                    FileObserver fileObserver = ErrorHelper.fileObserver;
                    // The earlier watcher is stopped before the static field is overwritten, so
                    // repeated setup never leaves two watchers running.
                    if (fileObserver != null) {
                        fileObserver.stopWatching();
                    }
                    File file = new File(applicationContext.getFilesDir(), "eventapi");
                    DeviceIdentity deviceIdentity = DeviceIdentity.INSTANCE;
                    IdentitySnapshot identitySnapshotResolveIdentity$default = DeviceIdentity.resolveIdentity$default(deviceIdentity, applicationContext, true, null, 4);
                    if (identitySnapshotResolveIdentity$default != null) {
                        ResolvedIdentity resolvedIdentity = identitySnapshotResolveIdentity$default.identity;
                    }
                    String path = file.getPath();
                    (ErrorHelper.fileObserver = new IdentityFileWatcher(applicationContext, path)).startWatching();
                    SentryIdentity.install(applicationContext);
                }
                // Failure logging is only set up in the main and the ":server" process
                if (strCurrentProcessName.equals(mainApplication.getPackageName()) || strCurrentProcessName.equals(mainApplication.getPackageName() + ":server")) {
                    Context applicationContext2 = mainApplication.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                    FailureLogCollector failureLogCollector = new FailureLogCollector(applicationContext2);
                    File noBackupFilesDir = mainApplication.getNoBackupFilesDir();
                    // For example, the main process uses failure-log-throttle.txt and the
                    // ":server" process uses server-failure-log-throttle.txt, so the two never
                    // share a throttle file.
                    String throttleFileName = strCurrentProcessName.equals(mainApplication.getPackageName()) ? "failure-log-throttle.txt" : "server-failure-log-throttle.txt";
                    ThrottleStore throttleStore = new ThrottleStore(new File(noBackupFilesDir, throttleFileName));
                    // Variant 1 hands tasks to DraftStore's lazily held executor.
                    SwitchableExecutor switchableExecutor = new SwitchableExecutor(1);
                    // The three fields are replaced together and stored entries cleared, so
                    // nothing from an earlier setup remains.
                    DraftStore.collector = failureLogCollector;
                    DraftStore.executor = switchableExecutor;
                    DraftStore.throttle = throttleStore;
                    DraftStore.entries.clear();
                }
                // Setup always returns Unit, never a string.
                return Unit.INSTANCE;
            default:
                MainApplication mainApplication2 = this.application;
                NetworkType networkType2 = this.networkType;
                DeviceIdentity deviceIdentity2 = DeviceIdentity.INSTANCE;
                boolean zIsEnabled = networkType2.isEnabled();
                String noId = null;
                // The network type's isEnabled value becomes the second argument of
                // resolveIdentity$default.
                IdentitySnapshot identitySnapshotResolveIdentity = DeviceIdentity.resolveIdentity$default(deviceIdentity2, mainApplication2, zIsEnabled, null, 4);
                ResolvedIdentity resolvedIdentity2;
                if (identitySnapshotResolveIdentity != null) {
                    resolvedIdentity2 = identitySnapshotResolveIdentity.identity;
                } else {
                    resolvedIdentity2 = null;
                }
                // Null when either the snapshot or its identity is missing.
                return resolvedIdentity2 != null ? resolvedIdentity2.id : noId;
        }
    }
}
