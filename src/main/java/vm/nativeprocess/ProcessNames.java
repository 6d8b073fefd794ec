/*
 * Finds the name of the process this code runs in: on API 28 and later it calls
 * Application.getProcessName, and earlier it scans ActivityManager's running processes for the
 * entry with the current pid, falling back to the package name when none matches. Also holds a
 * default name list and a pattern of vms followed by two lowercase hex digits.
 */
package vm.nativeprocess;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import com.galtator.plus.core.vmsdk.internal.ErrorHelper;

import java.util.Iterator;
import java.util.List;

public abstract class ProcessNames {
    public static final List<String> defaultNames = ErrorHelper.listOf(":window");
    /**
     * Only lowercase hex is accepted, so vms0a fits the pattern and vms0A does not.
     */
    public static final kotlin.text.Regex namePattern = new kotlin.text.Regex("vms[0-9a-f]{2}");

    public static String currentProcessName(Context context) {
        za.j_2.g(context, "context");
        if (Build.VERSION.SDK_INT >= 28) {
            String string = Application.getProcessName();
            za.j_2.f(string, "getProcessName(...)");
            return string;
        }
        int processId = Process.myPid();
        // Before API 28, the service may not be an ActivityManager, the list may be null, or it
        // may lack this pid; each case falls through to the package name.
        Object systemService = context.getSystemService("activity");
        ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = null;
        if (activityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
            if (processes != null) {
                Iterator<ActivityManager.RunningAppProcessInfo> iterator = processes.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    ActivityManager.RunningAppProcessInfo info = iterator.next();
                    if (info.pid == processId) {
                        runningAppProcessInfo = info;
                        break;
                    }
                }
                ActivityManager.RunningAppProcessInfo aSizeGuard = runningAppProcessInfo;
                if (aSizeGuard != null) {
                    String string = aSizeGuard.processName;
                    if (string != null) {
                        return string;
                    }
                }
            }
        }
        String string = context.getPackageName();
        za.j_2.f(string, "getPackageName(...)");
        return string;
    }
}
