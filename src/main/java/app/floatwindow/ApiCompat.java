/*
 * Thin static wrappers over single platform calls: creating a CloseGuard, opening one with a fixed
 * close-call hint, reading the recorded exit reasons of the calling package (null package, pid 0,
 * limit 0) and reading the extension version for API level 30.
 */
package app.floatwindow;

import android.app.ActivityManager;
import android.os.ext.SdkExtensions;
import android.util.CloseGuard;

import java.util.List;

public abstract class ApiCompat {
    public static CloseGuard createCloseGuard() {
        return new CloseGuard();
    }

    public static List getHistoricalExitReasons(ActivityManager activityManager) {
        return activityManager.getHistoricalProcessExitReasons((String) null, 0, 0);
    }

    public static void openCloseGuard(CloseGuard closeGuard) {
        closeGuard.open("response.body().close()");
    }

    public static int getExtensionVersion() {
        return SdkExtensions.getExtensionVersion(30);
    }
}
