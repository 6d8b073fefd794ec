/*
 * Calls hidden WallpaperManager methods through reflection so callers can set a live wallpaper
 * component, read backup eligibility and clear wallpapers for this context's user.
 * requireSupported is meant to run before the other methods. It rejects any SDK level other than
 * VANILLA_ICE_CREAM, a process not running as the system UID, a missing internal read permission,
 * and any absent hidden method. The other methods choose the hidden method by SDK level and turn a
 * rejected or non-Boolean result into an IOException.
 */
package com.galtator.exsocket.rom.wallpaper;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import org.bouncycastle.jcajce.provider.digest.a_2;

final class GuestWallpaperApi {
    private final Context context;
    private final WallpaperManager manager;

    public GuestWallpaperApi(Context context, WallpaperManager manager) {
        this.context = context;
        this.manager = manager;
    }

    public void requireSupported() throws IOException, NoSuchMethodException {
        int api = Build.VERSION.SDK_INT;
        // Only one SDK level passes, and any other level fails here before the UID and permission
        // checks run.
        require(api == Build.VERSION_CODES.VANILLA_ICE_CREAM, a_2.j("unsupported_guest_api:", api));
        require(android.os.Process.myUid() == android.os.Process.SYSTEM_UID, "system_uid_required");
        if (api == Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            require(context.checkSelfPermission("android.permission.READ_WALLPAPER_INTERNAL")
                    == PackageManager.PERMISSION_GRANTED, "wallpaper_read_permission_required");
            // Fail early if any of the hidden methods used later is missing.
            WallpaperManager.class.getMethod("setWallpaperComponentWithFlags", ComponentName.class, int.class);
            WallpaperManager.class.getMethod("isWallpaperBackupEligible", int.class);
            WallpaperManager.class.getMethod("clearWallpaper", int.class, int.class);
        }
    }

    /**
     * On VANILLA_ICE_CREAM the flags pick which wallpaper targets get the component. At other
     * levels they are ignored and the single-argument hidden setter is used.
     */
    public void setComponent(ComponentName component, int flags)
            throws IOException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object result;
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            result = WallpaperManager.class.getMethod("setWallpaperComponentWithFlags",
                    ComponentName.class, int.class).invoke(manager, component, flags);
        } else {
            result = WallpaperManager.class.getMethod("setWallpaperComponent",
                    ComponentName.class).invoke(manager, component);
        }
        // A null return counts as rejection, just like Boolean.FALSE.
        require(Boolean.TRUE.equals(result), "component_request_rejected");
    }

    public boolean allowBackup()
            throws IOException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // At any other level backup is reported as not allowed, and no reflective call is made.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            return false;
        }
        Object result = WallpaperManager.class.getMethod("isWallpaperBackupEligible", int.class)
                .invoke(manager, WallpaperManager.FLAG_SYSTEM);
        // A null or non-Boolean return is an error, not a false.
        require(result instanceof Boolean, "backup_eligibility_invalid");
        return Boolean.TRUE.equals(result);
    }

    public void clear(int flags)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The user id comes from the hidden Context.getUserId, so the clear targets this context's
        // user. An exception inside either hidden method arrives wrapped in
        // InvocationTargetException.
        WallpaperManager.class.getMethod("clearWallpaper", int.class, int.class)
                .invoke(manager, flags, (int) (Integer) Context.class.getMethod("getUserId").invoke(context));
    }

    private static void require(boolean value, String error) throws IOException {
        if (!value) throw new IOException(error);
    }
}
