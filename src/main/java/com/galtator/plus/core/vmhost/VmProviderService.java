/*
 * Posts and maintains the ongoing notification that holds this service in the foreground.
 * onStartCommand reads active_count, hands it to updateForegroundNotification, then either
 * confirms through the foreground_confirmation ResultReceiver or, if posting threw, logs and stops
 * the service. onDestroy removes the notification before the base class runs its own teardown.
 * Both lifecycle methods catch every Throwable around their one risky call, so a failure in that
 * call does not propagate to the system.
 */
package com.galtator.plus.core.vmhost;


import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.ResultReceiver;

import com.galtator.gcb.R;
import com.galtator.logger.VMOSLogger;

import kotlin.Result.Failure;
import ka.l_2;
import kotlin.Unit;

import androidx.core.app.NotificationCompat;

import vm.nativeprocess.ServiceNotifications;

/**
 * Foreground service that keeps the VM engine alive and shows how many VMs are running.
 */
public final class VmProviderService extends Service {

    private static final String TAG = "VmProviderService";

    @Override
    public final IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or a missing extra counts as one active VM, so the title reads as running
        // rather than idle.
        final int activeCount = intent == null
            ? 1
            : intent.getIntExtra("active_count", 1);
        // result ends as Unit on success or as a Failure wrapping the throwable, so both outcomes
        // are handled after the try block.
        Object result;
        try {
            updateForegroundNotification(activeCount);
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = kotlin.ResultKt.createFailure(e);
        }
        // On failure the confirmation is skipped, so the receiver gets no call when posting the
        // notification threw.
        if (!(result instanceof Failure)) {
            // Tell the starter that the service is now in the foreground.
            ResultReceiver confirm = intent == null
                ? null
                : intent.getParcelableExtra("foreground_confirmation");
            if (confirm != null) {
                confirm.send(1, null);
            }
        }
        Throwable failure = l_2.exceptionOrNull(result);
        if (failure != null) {
            VMOSLogger.et(TAG, "engine keep-alive failed; VM may be frozen by the system", failure);
            // The service stops itself rather than keep running without its foreground
            // notification.
            stopSelf();
        }
        // START_NOT_STICKY: if the system kills the process, the service is not recreated until
        // something starts it again.
        return START_NOT_STICKY;
    }

    @Override
    public final void onDestroy() {
        Object result;
        try {
            // STOP_FOREGROUND_REMOVE also dismisses the notification; a throwable here is only
            // logged, so super.onDestroy still runs.
            stopForeground(STOP_FOREGROUND_REMOVE);
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = kotlin.ResultKt.createFailure(e);
        }
        Throwable failure = l_2.exceptionOrNull(result);
        if (failure != null) {
            VMOSLogger.wt(TAG, "cancel foreground notification failed", failure);
        }
        super.onDestroy();
    }

    public final void updateForegroundNotification(final int activeCount) {
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        // The channel is created only when missing, so later calls keep whatever settings it
        // already has; a null manager skips creation.
        if (notificationManager != null
                && notificationManager.getNotificationChannel("vm_engine_alive") == null) {
            NotificationChannel channel = new NotificationChannel(
                "vm_engine_alive",
                getString(R.string.core_vmsdk_notif_channel),
                NotificationManager.IMPORTANCE_LOW);
            channel.setShowBadge(false);
            notificationManager.createNotificationChannel(channel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "vm_engine_alive");
        // Title by count: 3 gives the running_count string formatted with 3, 1 gives the single
        // running string, and 0 or a negative count gives the idle string.
        builder.setContentTitle(activeCount > 1
                ? getString(R.string.core_vmsdk_notif_running_count, activeCount)
                : activeCount == 1
                    ? getString(R.string.core_vmsdk_notif_running)
                    : getString(R.string.core_vmsdk_notif_idle));
        builder.setContentText(getString(R.string.core_vmsdk_notif_tap_back));
        // Tapping the notification brings the app back to the front.
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // Without a launch intent, the notification has no tap action.
        PendingIntent contentIntent;
        if (launchIntent == null) {
            contentIntent = null;
        } else {
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Request code 20001 with FLAG_UPDATE_CURRENT reuses one PendingIntent across updates;
            // FLAG_IMMUTABLE stops the system from filling in the intent.
            contentIntent = PendingIntent.getActivity(this, 20001, launchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        builder.setContentIntent(contentIntent);
        builder.setSmallIcon(R.drawable.core_vmsdk_ic_notification);
        builder.setOngoing(true);
        // -1 is the low priority level, which matches the low-importance channel on releases that
        // use priority instead of channels.
        builder.setPriority(-1);
        builder.setCategory("service");
        Notification notification = builder.build();
        // From API 34 the foreground start goes through ServiceNotifications; below that,
        // startForeground posts under ID 20001, and a repeat call replaces the earlier
        // notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ServiceNotifications.startForegroundService(this, notification);
        } else {
            startForeground(20001, notification);
        }
    }
}
