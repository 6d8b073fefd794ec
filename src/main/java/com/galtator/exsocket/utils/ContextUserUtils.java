/*
 * Looks up launch intents, queries activities, registers receivers, sends broadcasts and starts
 * activities for a given user id. It reaches hidden per-user framework methods through
 * ReflectUtils where the public API takes no user parameter. UserHandleUtils turns user ids into
 * UserHandle objects, and some methods treat a special id (-1 or -2) as a request for the plain
 * context call.
 */
package com.galtator.exsocket.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.UserHandle;
import android.util.Log;

import java.util.List;

public class ContextUserUtils {

    /**
     * Returns an explicit launch intent for the package under userId, or null when nothing
     * resolves or a call throws.
     */
    public static Intent getLaunchIntentForPackageAsUser(Context context, String packageName, int userId) {
        try {
            PackageManager manager = context.getPackageManager();
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_INFO);
            intent.setPackage(packageName);
            // A main activity in the INFO category is preferred. Only when that query finds
            // nothing does the intent switch to LAUNCHER and query again.
            List<ResolveInfo> resolveInfos = queryIntentActivitiesAsUser(manager, intent, 0, userId);
            if (resolveInfos == null || resolveInfos.size() <= 0) {
                intent.removeCategory(Intent.CATEGORY_INFO);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.setPackage(packageName);
                resolveInfos = queryIntentActivitiesAsUser(manager, intent, 0, userId);
            }
            if (resolveInfos != null && resolveInfos.size() > 0) {
                Intent intentToResolve = new Intent(intent);
                // The result carries FLAG_ACTIVITY_NEW_TASK, so it can be started from a
                // non-activity context. It is made explicit with the first matching activity.
                intentToResolve.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ResolveInfo ri = resolveInfos.get(0);
                intentToResolve.setClassName(ri.activityInfo.packageName, ri.activityInfo.name);
                return intentToResolve;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<ResolveInfo> queryIntentActivitiesAsUser(PackageManager pm, Intent intent,
        int flags, int userId) {
        return (List<ResolveInfo>) ReflectUtils
            .invokeMethod(PackageManager.class, pm, "queryIntentActivitiesAsUser",
                new Class[] {Intent.class, int.class, int.class}, new Object[] {intent,
                flags, userId});
    }

    public static void registerReceiverAsUser(Context context, BroadcastReceiver receiver,
        IntentFilter filter, int userId, Handler scheduler) {
        // An id of -1 registers for the calling user with RECEIVER_NOT_EXPORTED. Any other id uses
        // the hidden registerReceiverAsUser, with no required broadcast permission and the given
        // handler.
        if (userId == -1) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            ReflectUtils.invokeMethod(Context.class, context, "registerReceiverAsUser",
                new Class[] {BroadcastReceiver.class, UserHandle.class, IntentFilter.class,
                    String.class, Handler.class},
                new Object[] {receiver, UserHandleUtils.getUserHandleForUserId(userId), filter, null, scheduler});
        }

    }

    public static void sendBroadcastAsUser(Context context, Intent intent, int userId) {
        // Here -2, not -1, selects the plain sendBroadcast.
        if (userId == -2) {
            context.sendBroadcast(intent);
        } else {
            context.sendBroadcastAsUser(intent, UserHandleUtils.getUserHandleForUserId(userId));
        }
    }

    /**
     * 发送广播给所有用户空间
     */
    public static void sendBroadcastToAllUser(Context context, Intent intent) {
        List<UserHandle> userHandles = UserHandleUtils.getUserProfiles(context);
        // With no profile list or only one profile, a single ordinary broadcast is sent. With,
        // say, three profiles, the intent is sent three times, once per UserHandle.
        if (userHandles == null || userHandles.size() <= 1) {
            context.sendBroadcast(intent);
            return;
        }
        for (UserHandle handle : userHandles) {
            context.sendBroadcastAsUser(intent, handle);
        }
    }

    public static void startActivityAsUser(Context context, Intent intent, int userId) {
        try {
            ReflectUtils.invokeMethod(Context.class, context, "startActivityAsUser",
                new Class[] {Intent.class, UserHandle.class}, new Object[] {intent,
                UserHandleUtils.getUserHandleForUserId(userId)});
        } catch (Exception e) {
            // Failures are logged rather than thrown, so the caller cannot tell whether the
            // activity started.
            Log.e("exvmosR", "startActivityAsUser", e);
        }
    }

}
