package com.galtator.exsocket.utils;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.galtator.exsocket.ArgsParcel;
import com.galtator.exsocket.RomNotification;
import com.galtator.exsocket.rom.ExRomClient;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The companion's notification listener in the guest: each posted notification goes to the engine
 * as a common command of type 1 (the notification the host shows), as RomNotification JSON. The
 * static helpers grant it notification access (the guest's secure setting) and turn the listener
 * component off and on.
 */
public class RomNotificationListenerService extends NotificationListenerService {
    private static final String ENABLED_LISTENERS = "enabled_notification_listeners";

    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();

    @Override
    public void onNotificationPosted(StatusBarNotification notification) {
        mExecutor.execute(new NotificationDispatcher(this, notification, 0));
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification notification) {
        mExecutor.execute(new NotificationDispatcher(this, notification, 1));
    }

    @Override
    public void onDestroy() {
        mExecutor.shutdown();
        super.onDestroy();
    }

    public static void forwardPosted(RomNotificationListenerService service, StatusBarNotification sbn) {
        Notification notification = sbn.getNotification();
        RomNotification rn = new RomNotification();
        rn.setKey(sbn.getKey());
        rn.setPackName(sbn.getPackageName());
        rn.setCategory(notification.category);
        CharSequence title = notification.extras.getCharSequence(Notification.EXTRA_TITLE);
        CharSequence text = notification.extras.getCharSequence(Notification.EXTRA_TEXT);
        rn.setTitle(title == null ? "" : title.toString());
        rn.setContent(text == null ? "" : text.toString());
        rn.setProgress(notification.extras.getInt(Notification.EXTRA_PROGRESS));
        rn.setProgressMax(notification.extras.getInt(Notification.EXTRA_PROGRESS_MAX));
        rn.setUserId(UserHandleUtils.getUserHandleId(sbn.getUser()));
        ExRomClient.getInstance().sendMsgToEngine(20, new ArgsParcel(1, RomNotification.toJsonStr(rn)));
    }

    /** The engine has no message for a removed notification: the host's window hides by itself. */
    public static void forwardRemoved(RomNotificationListenerService service, StatusBarNotification sbn) {
        LogUtil.d("exvmosR", "notification removed " + sbn.getKey());
    }

    private static ComponentName component(Context context) {
        return new ComponentName(context, RomNotificationListenerService.class);
    }

    public static boolean isNotificationListenersEnabled(Context context) {
        String enabled = Settings.Secure.getString(context.getContentResolver(), ENABLED_LISTENERS);
        return enabled != null && enabled.contains(component(context).flattenToString());
    }

    /** Adds the listener to the guest's enabled notification listeners (a system app may). */
    public static void grantNotificationListenerAccess(Context context, String packageName, String className) {
        String listener = new ComponentName(packageName, className).flattenToString();
        String enabled = Settings.Secure.getString(context.getContentResolver(), ENABLED_LISTENERS);
        Settings.Secure.putString(context.getContentResolver(), ENABLED_LISTENERS,
                TextUtils.isEmpty(enabled) ? listener : enabled + ":" + listener);
    }

    /** Disables and enables the component again, so the system binds the listener anew. */
    public static void toggleNotificationListenerService(Context context) {
        PackageManager pm = context.getPackageManager();
        pm.setComponentEnabledSetting(component(context),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(component(context),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    public static void disabledNotificationListenerService(Context context) {
        context.getPackageManager().setComponentEnabledSetting(component(context),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
    }
}
