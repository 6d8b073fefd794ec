/*
 * Sets up crash alerts once, inside the app's ":server" process. connect creates the
 * "vm_crash_alerts" notification channel that CrashAlertRunnable posts to, loads the crash-alert
 * snapshot into CrashAlertStateStore's static cache, and registers a callback through the events
 * resolver. The connected flag is guarded by the monitor of the synchronized connect, so calls
 * after a successful registration do nothing. When any step throws, a task is scheduled on the
 * controller's own single-thread executor to run one second later.
 */
package app.concurrent;

import app.core.DispatchFunction2;

import obvaza.ServerEnvResolver;
import obvaza.ConnectionState;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.lifecycle.AppRunnables;

import com.galtator.gcb.R;
import com.galtator.logger.VMOSLogger;

import app.crash.CrashDiagnosticsReporter;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import vm.nativeprocess.ProcessNames;
import za.Intrinsics;

public final class CrashAlertController {

    /**
     * Set only when resolve returns something other than UNSUPPORTED. An unsupported result or a
     * thrown exception leaves it false, so a later connect call runs the whole setup again.
     */
    public boolean connected;
    public final Context context;
    public final ServerEnvResolver events;
    public final CrashDiagnosticsReporter diagnostics;
    public final ScheduledExecutorService scheduler;

    public CrashAlertController(Context context, ServerEnvResolver flow, CrashDiagnosticsReporter crashDiagnosticsReporter) {
        Intrinsics.checkNotNullParameter(flow, "events");
        Intrinsics.checkNotNullParameter(crashDiagnosticsReporter, "diagnostics");

        this.context = context;
        this.events = flow;
        this.diagnostics = crashDiagnosticsReporter;
        NamedThreadFactory namedThreadFactory = new NamedThreadFactory(0);
        // One worker thread named "vmos-crash-alerts", not a daemon, built by NamedThreadFactory
        // type 0.
        this.scheduler = Executors.newSingleThreadScheduledExecutor(namedThreadFactory);
    }

    public final synchronized void connect() {
        if (this.connected) {
            return;
        }

        Context context = this.context;
        // Outside the ":server" process nothing happens and connected stays false, so every call
        // from another process repeats only this check.
        if (!ProcessNames.currentProcessName(context).equals(context.getPackageName() + ":server")) {
            return;
        }

        try {
            NotificationManager notificationManager = this.context.getSystemService(NotificationManager.class);

            if (notificationManager != null) {
                NotificationChannel notificationChannel = new NotificationChannel(
                                "vm_crash_alerts",
                                this.context.getString(R.string.crash_alert_channel), 3);
                notificationManager.createNotificationChannel(notificationChannel);
            }

            CrashAlertStateStore snapshotStore = new CrashAlertStateStore(this.context);
            // The returned snapshot is dropped; the call is made to fill the static cache shared
            // by all CrashAlertStateStore instances.
            snapshotStore.load();

            if (this.events.resolve(new DispatchFunction2(6, this)) == ConnectionState.UNSUPPORTED) {
                VMOSLogger.wt("CrashAlerts", "server callback unsupported by current SDK variant");
            } else {
                this.connected = true;
                VMOSLogger.it("CrashAlerts", "server callback connected pid=%s", android.os.Process.myPid());
            }
        } catch (Exception e) {
            VMOSLogger.wt("CrashAlerts", "server callback connection failed; retrying", e);
            ScheduledExecutorService scheduler = this.scheduler;
            AppRunnables retry = new AppRunnables(2, this);
            scheduler.schedule(retry, 1L, TimeUnit.SECONDS);
        }
    }
}
