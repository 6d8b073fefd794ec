/*
 * Runs the server-side reaction to one VM crash. It first hands the diagnostics submission to the
 * controller's reporter, then decides whether to post a notification. The alert is posted only
 * when all four conditions hold: the VM id is in range, the snapshot has alerts enabled, no
 * foreground process of the app is found, and VmUiKt reports crash alerts allowed. The
 * notification opens MainActivity on tap and offers a report action built from CrashAlertReports.
 * Failures in the two stages are logged and swallowed separately, so a failed submission does not
 * block the alert.
 */
package app.concurrent;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;

import com.galtator.gcb.R;
import com.galtator.logger.VMOSLogger;
import com.galtator.plus.MainActivity;
import com.galtator.plus.core.model.VmEvent;
import com.galtator.plus.diagnostics.crash.CrashDiagnosticsSubmission;


import app.belvanix.VmUiKt;
import za.Intrinsics;

import java.util.List;

/**
 * Type 0 expects controller, submission, crash event and snapshot, in that order. Other types do
 * nothing: the first-draw step that shared this class is Sentry's own, in its jar.
 */
public final class CrashAlertRunnable implements Runnable {

    public final int $type;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;

    /**
     * The four slots are untyped and run casts them, so a wrong object surfaces as
     * ClassCastException only when run executes.
     */
    public CrashAlertRunnable(Object arg0, Object arg1, Object arg2, Object arg3, int type) {

        this.$type = type;
        this.primary = arg0;
        this.secondary = arg1;
        this.tertiary = arg2;
        this.quaternary = arg3;
    }

    @Override 
    public final void run() {
        switch (this.$type) {
            case 0: {
    
                CrashAlertController crashAlertController = (CrashAlertController) this.primary;
                CrashDiagnosticsSubmission crashDiagnosticsSubmission = (CrashDiagnosticsSubmission) this.secondary;
                VmEvent.Crashed crashed = (VmEvent.Crashed) this.tertiary;
                CrashAlertSnapshot crashAlertSnapshot = (CrashAlertSnapshot) this.quaternary;
    
                boolean isEnable = crashAlertSnapshot.enabled;
    
                try {
                    // Submission comes first, and its failure is only logged, so the alert
                    // decision below still runs.
                    crashAlertController.diagnostics.submit(crashDiagnosticsSubmission);
                } catch (Exception e) {
                    VMOSLogger.wt("CrashDiagnostics", "server crash enqueue failed vmId=%s", crashed.a(), e);
                }
    
                Context context = crashAlertController.context;
                int vmId = crashed.a();
    
                try {
                    // true when this app has a foreground process, or when that cannot be determined
                    boolean isAppUiVisible;
                    List<ActivityManager.RunningAppProcessInfo> runningAppProcesses;
                    ActivityManager activityManager = context.getSystemService(ActivityManager.class);
                    if (activityManager != null && (runningAppProcesses = activityManager.getRunningAppProcesses()) != null) {
                        // Matches only a process whose name equals the package name exactly, which
                        // excludes this ":server" process, and whose importance is 100 or lower.
                        isAppUiVisible = runningAppProcesses.stream().anyMatch((p) -> (Intrinsics.areEqual(p.processName, context.getPackageName()) && (p.importance <= 100)));
                    } else {
                        isAppUiVisible = true;
                    }
                    boolean allowed = VmUiKt.areCrashAlertsEnabled(context);
                    VMOSLogger.it("CrashAlerts", "server abnormal callback vmId=%s foreground=%s enabled=%s allowed=%s pid=%s", vmId, isAppUiVisible, isEnable, allowed, android.os.Process.myPid());
    
                    // vmId must lie in 1..65535, which keeps notification ids in 30001..95535; for
                    // vmId 7 the id is 30007. Posting again for the same VM replaces its earlier
                    // alert, because notify reuses the id.
                    if (1 <= vmId && vmId < 65536 && isEnable && !isAppUiVisible && allowed) {
                        int notificationId = 30000 + vmId;
    
                        Intent activIntent = new Intent(context, MainActivity.class);
                        activIntent.setFlags(872415232);
                        activIntent.putExtra("vmos_plus_float_return_home", true);
                        // Using the notification id as request code keeps the pending intents of
                        // different VMs apart.
                        PendingIntent activityPendingIntent = PendingIntent.getActivity(context, notificationId, activIntent, 201326592);
    
                        Intent reportIntent = io.sentry.config.a_2.b0(context, CrashAlertReports.buildFailureReport(crashAlertSnapshot, crashed));
                        PendingIntent reportPendingIntent = PendingIntent.getActivity(context, notificationId, reportIntent, 201326592);
    
                        String name = CrashAlertReports.resolveName(crashAlertSnapshot, vmId);
    
                        // With no usable name the generic fallback text is used; otherwise the
                        // name is formatted into the title string.
                        String resolvedTitle = name == null ? context.getString(R.string.crash_alert_fallback) : context.getString(R.string.crash_alert_title, name);
                        Intrinsics.checkNotNull(resolvedTitle);
    
                        // Uses the channel id that CrashAlertController.connect creates.
                        // Auto-cancel removes the alert once it is tapped.
                        androidx.core.app.NotificationCompat.Builder compatBuilder = new androidx.core.app.NotificationCompat.Builder(context, "vm_crash_alerts");
                        compatBuilder.setSmallIcon(R.drawable.core_vmsdk_ic_notification);
                        compatBuilder.setContentTitle(resolvedTitle);
                        compatBuilder.setContentText(context.getString(R.string.crash_alert_body));
                        compatBuilder.setContentIntent(activityPendingIntent);
                        compatBuilder.setAutoCancel(true);
                        compatBuilder.setPriority(0);
                        compatBuilder.addAction(0, context.getString(R.string.crash_alert_report), reportPendingIntent);
    
                        Notification notification = compatBuilder.build();
                        Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
                        NotificationManager manager = context.getSystemService(NotificationManager.class);
                        // When no NotificationManager is returned, posting is skipped, yet the
                        // "alert posted" log line below is still written.
                        if (manager != null) {
                            manager.notify(notificationId, notification);
                        }
                        VMOSLogger.it("CrashAlerts", "server alert posted vmId=%s notificationId=%s", vmId, notificationId);
                    }
    
                } catch (Exception e) {
                    // Every Exception from the alert stage is caught here, so run returns normally
                    // to whatever thread executes it.
                    VMOSLogger.wt("CrashAlerts", "server alert failed vmId=%s", vmId, e);
                }
    
                return;
            }
            default: {
                return;
            }
        }
    }
}
