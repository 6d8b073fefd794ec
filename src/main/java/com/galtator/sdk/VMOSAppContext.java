/*
 * Holds the SDK's per-process facts in one shared instance: the Context, pid, uid, package name,
 * process name, process type and debuggable flag. setup must run first to fill them, and the
 * static getters just read the stored fields, so before setup they return null, 0 or false. The
 * process type comes from the process name with the package name removed, and the is*Process
 * checks compare that type.
 */
package com.galtator.sdk;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.galtator.logger.VMOSLogger;
import com.galtator.sdk.context.ProcessType;
import com.galtator.utils.ProcessUtils;

import java.lang.reflect.Method;
import java.util.List;
import java.util.regex.Pattern;

public class VMOSAppContext {
    public static final String PROCESS_NAME_SERVER = ":server";
    public static final String PROCESS_NAME_MAIN = "main";

    private final Handler mainHandler;
    private Context context;
    private int pid;
    private int uid;
    private String packageName;
    private String processName;
    private ProcessType processType;
    private String processShortName;
    private boolean debuggable;

    private VMOSAppContext() {
        // The handler is bound to the main looper, so anything posted through getMainHandler runs
        // on the UI thread, whichever thread first touched the holder.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Only the context is replaced, and a null application is ignored; pid, names and process type
     * still come from setup.
     */
    public static void attachApplication(Application application) {
        if (application != null) {
            ContextHolder.getInstance().context = application;
        }
    }

    /**
     * Throws IllegalArgumentException, with the pid in the message, when neither setup nor
     * attachApplication has stored a context.
     */
    public static Context getContext() {
        Context context = ContextHolder.getInstance().context;
        if (context == null) {
            throw new IllegalArgumentException(android.os.Process.myPid() + " applicationContext is null.");
        }
        return context;
    }

    public static String getPackageName() {
        return ContextHolder.getInstance().packageName;
    }

    public static int getPid() {
        return ContextHolder.getInstance().pid;
    }

    public static String getProcessName() {
        return ContextHolder.getInstance().processName;
    }

    public static String getProcessShortName() {
        return ContextHolder.getInstance().processShortName;
    }

    public static ProcessType getProcessType() {
        return ContextHolder.getInstance().processType;
    }

    /**
     * Goes through getContext, so it throws the same exception before a context is set.
     */
    public static int getTargetSdkVersion() {
        return getContext()
                .getApplicationInfo().targetSdkVersion;
    }

    public static Handler getMainHandler() {
        return ContextHolder.getInstance().mainHandler;
    }

    public static int getUid() {
        return ContextHolder.getInstance().uid;
    }

    public static boolean isContainerProcess() {
        return ProcessType.CONTAINER == ContextHolder.getInstance().processType;
    }

    public static boolean isMainProcess() {
        return ProcessType.MAIN == ContextHolder.getInstance().processType;
    }

    public static boolean isServerProcess() {
        return ProcessType.SERVER == ContextHolder.getInstance().processType;
    }

    public static boolean isUndefinedProcess() {
        return ProcessType.UNDEFINED == ContextHolder.getInstance().processType;
    }

    public static boolean isDebuggable() {
        return ContextHolder.getInstance().debuggable;
    }

    /**
     * Catches its own exceptions, so on failure the fields assigned before the fault keep their
     * new values and the rest keep their old ones.
     */
    public static void setup(Context context) {
        try {
            VMOSAppContext instance = ContextHolder.getInstance();
            instance.context = context;
            instance.pid = android.os.Process.myPid();
            instance.uid = android.os.Process.myUid();
            instance.packageName = context.getPackageName();
            String processName = resolveProcessName(context);
            instance.processName = processName == null ? "" : processName;
            // String.replace removes every occurrence of the package name. For package
            // "com.example", "com.example:server" gives ":server" (SERVER), "com.example:vms1a"
            // gives ":vms1a" (CONTAINER), and "com.example" gives "" (MAIN).
            String processShortName = instance.processName.replace(instance.packageName, "");
            // Compares with the raw resolved name, which may be null; equals then returns false.
            if (instance.packageName.equals(processName)) {
                instance.processType = ProcessType.MAIN;
            } else if (PROCESS_NAME_SERVER.equals(processShortName)) {
                instance.processType = ProcessType.SERVER;
            } else if (Pattern.matches(":vms[A-Fa-f0-9]+$", processShortName)) {
                instance.processType = ProcessType.CONTAINER;
            } else {
                instance.processType = ProcessType.UNDEFINED;
            }
            // This must run after processType is set, because isMainProcess reads it; the main
            // process gets the fixed short name "main".
            instance.processShortName = VMOSAppContext.isMainProcess() ? PROCESS_NAME_MAIN : processShortName;
            instance.debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            VMOSLogger.d("AppContext setup " + instance);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tries three sources in order and stops at the first non-empty name; the result can still be
     * null.
     */
    private static String resolveProcessName(Context context) {
        String processName = null;
        try {
            // From API 28 there is a public static getter; older releases reach
            // ActivityThread.currentProcessName by reflection.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                processName = Application.getProcessName();
            } else {
                final Class<?> activityThread = Class.forName("android.app.ActivityThread");
                final Method method = activityThread.getDeclaredMethod("currentProcessName", new Class<?>[0]);
                method.setAccessible(true);
                processName = (String) method.invoke(null, new Object[0]);
            }
        } catch (final Exception e) {
            VMOSLogger.e(e);
        }
        // TextUtils.isEmpty treats both null and "" as missing, so an empty result also moves on
        // to the next source.
        if (TextUtils.isEmpty(processName)) {
            processName = ProcessUtils.getProcessName(android.os.Process.myPid());
        }
        if (TextUtils.isEmpty(processName)) {
            try {
                final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                final List<ActivityManager.RunningAppProcessInfo> procInfos = activityManager.getRunningAppProcesses();
                // getRunningAppProcesses can return null, and then the name stays unresolved.
                if (procInfos != null) {
                    final int myPid = android.os.Process.myPid();
                    for (final ActivityManager.RunningAppProcessInfo info : procInfos) {
                        if (info.pid == myPid) {
                            processName = info.processName;
                            break;
                        }
                    }
                }
            } catch (final Exception e) {
                VMOSLogger.e(e);
            }
        }
        return processName;
    }

    @Override
    public String toString() {
        return "context=" + context +
                ", uid=" + uid +
                ", pid=" + pid +
                ", packageName='" + packageName + '\'' +
                ", processName='" + processName + '\'' +
                ", processType=" + processType +
                ", debuggable=" + debuggable +
                '}';
    }

    /**
     * The JVM initializes the holder class once, on its first use, and that first use creates the
     * single instance.
     */
    public static class ContextHolder {
        private static final VMOSAppContext INSTANCE = new VMOSAppContext();

        private ContextHolder() {
        }

        public static VMOSAppContext getInstance() {
            return INSTANCE;
        }
    }
}
