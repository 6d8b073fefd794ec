/*
 * Looks up application info, installed applications, package info and a PackageInstaller for a
 * given user id, calling hidden per-user PackageManager methods through ReflectUtils. Each method
 * returns null instead of throwing for the failures it catches. For application info and the
 * installer, an id of -1 means the calling user and goes through the public API.
 */
package com.galtator.exsocket.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.List;

public class PackageManagerUserUtils {

    public static ApplicationInfo getApplicationInfoAsUser(PackageManager pm, String packageName,
        int flags, int userId) {
        try {
            // An id of -1 uses the public getApplicationInfo. If the package is not found, the
            // error is logged and null is returned.
            if (userId == -1) {
                return pm.getApplicationInfo(packageName, flags);
            }
            return (ApplicationInfo) ReflectUtils
                .invokeMethod(PackageManager.class, pm, "getApplicationInfoAsUser",
                    new Class[] {String.class, int.class, int.class}, new Object[] {packageName, flags, userId});
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("exvmosR", "getApplicationInfoAsUser", e);
        }
        return null;
    }

    private static List<ApplicationInfo> getInstallAppV7(int userId) {
        try {
            Class<?> clActivityThread = Class.forName("android.app.ActivityThread");
            Object iPackageManager = ReflectUtils.invokeMethod(clActivityThread, null, "getPackageManager", null, null);
            Class<?> iPackageManagerClass = iPackageManager.getClass();
            Object appSlices = ReflectUtils.invokeMethod(iPackageManagerClass, iPackageManager, "getInstalledApplications",  new Class[] {
                    int.class,
                    int.class
            }, new Object[]{0, userId});
            if (appSlices != null) {
                return (List<ApplicationInfo>) ReflectUtils
                        .invokeMethod(appSlices.getClass(), appSlices, "getList", null, null);
            }
        } catch (Exception e) {
            Log.e("exvmosR", "getInstallApp", e);
        }
        return null;
    }


    private static List<ApplicationInfo> getInstallAppV9(Context context, int userId) {
        try {
            return (List<ApplicationInfo>) ReflectUtils
                .invokeMethod(PackageManager.class, context.getPackageManager(),
                    "getInstalledApplicationsAsUser",
                    new Class[] {int.class, int.class}, new Object[] {0, userId});
        } catch (Exception e) {
            Log.e("exvmosR", "getInstallApp", e);
        }
        return null;
    }

    public static List<ApplicationInfo> getInstalledApplicationsAsUser(Context context, int userId) {
        // Passes flags 0, so the entries carry none of the optional data that flags request, such
        // as metadata.
        return getInstallAppV9(context, userId);
    }

    public static PackageInfo getPackageInfoAsUser(Context context, String packageName,
        int userId) {
        try {
            PackageManager pm = context.getPackageManager();
            // Flags are fixed at 0 here as well.
            return (PackageInfo) ReflectUtils
                .invokeMethod(PackageManager.class, pm, "getPackageInfoAsUser",
                    new Class[] {String.class, int.class, int.class}, new Object[] {packageName, 0, userId});
        } catch (Exception e) {
            Log.e("exvmosR", "getPackageInfoAsUser", e);
        }

        return null;

    }

    public static PackageInstaller getPackageInstaller(PackageManager packageManager,
        Context context, int userId) {
        try {
            if (userId == -1) {
                return packageManager.getPackageInstaller();
            }
            // For other users, the PackageManager's internal mPM object supplies the raw
            // installer, which is wrapped in a new PackageInstaller. That instance is built with
            // this app's package name and the target user id, so its calls act for that user.
            Object mPM = ReflectUtils.getField(packageManager.getClass(), packageManager, "mPM");

            Object packageInstaller = ReflectUtils.invokeMethod(
                    mPM.getClass(),
                    mPM,
                    "getPackageInstaller", null, null);

            return (PackageInstaller) ReflectUtils
                    .newInstance(PackageInstaller.class,
                            new Class[]{
                                    Class.forName("android.content.pm.IPackageInstaller"),
                                    String.class, int.class}, new Object[]{packageInstaller,
                            context.getPackageName(),
                            userId});

        } catch (Exception e) {
            // Any failure along the reflective chain, including a null mPM, is logged and yields
            // null.
            Log.e("exvmosR", "getPackageInstaller error ", e);
        }

        return null;

    }

}
