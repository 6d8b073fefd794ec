/*
 * Lifts the runtime's hidden-API restrictions for the calling process, choosing how by API level.
 * Levels above 29, or 29 preview builds, use the HiddenApiBypass library. Levels 28 and 29, or 27
 * preview builds, call VMRuntime through reflection. Older levels return without doing anything.
 */
package com.galtator.utils;

import android.os.Build;

import java.lang.reflect.Method;

import org.lsposed.hiddenapibypass.HiddenApiBypass;

public class HideApiUtils {

    public static void bypassHiddenAPI() {
        int i = Build.VERSION.SDK_INT;
        if (i <= 29 && (i != 29 || getPreviewSDKInt() <= 0)) {
            if (i <= 27 && (i != 27 || getPreviewSDKInt() <= 0)) {
                return;
            }
            try {
                // Calling getDeclaredMethod through reflection on Class itself lets VMRuntime's
                // methods be looked up.
                Method declaredMethod = Class.class.getDeclaredMethod("getDeclaredMethod", String.class, Class[].class);
                Class cls = (Class) Class.class.getDeclaredMethod("forName", String.class).invoke(null, "dalvik.system.VMRuntime");
                Method method = (Method) declaredMethod.invoke(cls, "getRuntime", new Class[0]);
                Method method2 = (Method) declaredMethod.invoke(cls, "setHiddenApiExemptions", new Class[]{String[].class});
                // Calls setHiddenApiExemptions on the runtime with the single prefix "L", which
                // every class descriptor begins with, so the exemption covers all classes. Any
                // failure is only printed.
                method2.invoke(method.invoke(null, new Object[0]), new Object[]{new String[]{"L"}});
            } catch (Throwable e) {
                e.printStackTrace();
            }
            return;
        }
        HiddenApiBypass.setHiddenApiExemptions("L");
    }

    public static int getPreviewSDKInt() {
        try {
            // Reading PREVIEW_SDK_INT on a build that lacks the field throws, and the catch turns
            // that into 0, meaning a release build.
            return Build.VERSION.PREVIEW_SDK_INT;
        } catch (Throwable ignored) {
            return 0;
        }
    }

}
