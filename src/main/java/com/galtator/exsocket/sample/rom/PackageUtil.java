/*
 * Answers package and process queries through the Android PackageManager and ActivityManager. Most
 * results come back as JSON strings; the launch methods return small integer status codes. Public
 * methods that take a userId treat -1 as the calling user and use the context's own
 * PackageManager. Any other id goes through the PackageManagerUserUtils or ContextUserUtils
 * helpers. getRunninApps is the exception to the JSON pattern: it matches installed non-system
 * packages against ps output run through execInternal. Most query methods catch exceptions and
 * return an empty, partial or null result instead of throwing.
 */
package com.galtator.exsocket.sample.rom;

import app.core.IconFactory;

import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Debug;
import android.os.Environment;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import com.galtator.exsocket.ExConstants;
import com.galtator.exsocket.protocol.ExFileParcel;
import com.galtator.exsocket.sample.rom.apks.Shell;
import com.galtator.exsocket.sample.rom.apks.utils.IOUtils;
import com.galtator.exsocket.utils.ContextUserUtils;
import com.galtator.exsocket.utils.LogUtil;
import com.galtator.exsocket.utils.PackageManagerUserUtils;
import com.galtator.exsocket.utils.UserHandleUtils;

import id.HashMixer;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackageUtil {

    /**
     * Collects the sourceDir of each app installed for userId into a JSON array string. A null
     * list or any exception yields the array built so far, possibly "[]".
     */
    private static String getInstalledApplications(Context context, boolean systemAppsExcluded, int userId) {
        JSONArray paths = new JSONArray();
        try {
            List<ApplicationInfo> installedApplications = PackageManagerUserUtils.getInstalledApplicationsAsUser(context, userId);
            if (installedApplications == null) {
                return paths.toString();
            }
            for (int position = 0; position < installedApplications.size(); position++) {
                ApplicationInfo info = installedApplications.get(position);
                // Flags bit 0 is ApplicationInfo.FLAG_SYSTEM, so with systemAppsExcluded only
                // entries without the system flag are kept. Null entries are always skipped.
                if (info != null && (!systemAppsExcluded || (info.flags & 1) == 0)) {
                    paths.put(info.sourceDir);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return paths.toString();
    }

    /**
     * Resolves the installed APK path for packageName in the calling user. An unknown package
     * returns null quietly; any other failure prints the stack trace and also returns null.
     */
    private static String getPackageDir(Context context, String packageName) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            if (packageInfo != null) {
                return packageInfo.applicationInfo.sourceDir;
            }
            return null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        } catch (Exception e2) {
            e2.printStackTrace();
            return null;
        }
    }

    /**
     * Per-user variant of the same lookup through PackageManagerUserUtils for userId. Returns null
     * when the package is missing or the call throws.
     */
    private static String getPackageDir(Context context, String packageName, int userId) {
        try {
            PackageInfo packageInfo = PackageManagerUserUtils.getPackageInfoAsUser(context, packageName, userId);
            if (packageInfo != null) {
                return packageInfo.applicationInfo.sourceDir;
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Calling-user variant of the installed-app path listing, used when userId is -1. A null list
     * throws inside the try and is caught, so the result is "[]".
     */
    private static String getInstalledApplications(Context context, boolean systemAppsExcluded) {
        JSONArray paths = new JSONArray();
        try {
            List<ApplicationInfo> installedApplications = context.getPackageManager().getInstalledApplications(0);
            for (int position = 0; position < installedApplications.size(); position++) {
                ApplicationInfo info = installedApplications.get(position);
                if (info != null && (!systemAppsExcluded || (info.flags & 1) == 0)) {
                    paths.put(info.sourceDir);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return paths.toString();
    }

    /**
     * Runs the command text through /system/bin/sh -c and captures both output streams. Returns
     * the exit code together with the trimmed stdout and stderr.
     */
    private static Shell.Result execInternal(Shell.Command command) {
        Shell.Command.Builder builder = new Shell.Command.Builder("/system/bin/sh", "-c", command.toString());
        StringBuilder stdout = new StringBuilder();
        StringBuilder stderr = new StringBuilder();
        try {
            Process shell = Runtime.getRuntime().exec(builder.build().toStringArray());
            // Both streams are drained by the returned reader threads while the process runs, so
            // neither pipe fills up and stalls it. Joining them after waitFor ensures the builders
            // hold all output before they are read.
            Thread stdoutReader = IOUtils.writeStreamToStringBuilder(stdout, shell.getInputStream());
            Thread stderrReader = IOUtils.writeStreamToStringBuilder(stderr, shell.getErrorStream());
            shell.waitFor();
            stdoutReader.join();
            stderrReader.join();
            if (ExConstants.DEBUG_LOG) {
                LogUtil.d("exvmosR", "lchpid " + shell.exitValue() + ",out:" + stdout.toString().trim() + ",err:" + stderr.toString().trim());
            }
            return new Shell.Result(command, shell.exitValue(), stdout.toString().trim(), stderr.toString().trim());
        } catch (Exception e) {
            if (ExConstants.DEBUG_LOG) {
                LogUtil.d("exvmosR", "lchpid -1,out:" + stdout.toString().trim() + ",err:" + stderr.toString().trim() + " exp:" + e.getMessage());
            }
            return new Shell.Result(command, -1, stdout.toString().trim(), stderr.toString() + "\n\n<!> SAI SuShell Java exception: " + e.getMessage());
        }
    }

    /**
     * Opens the status-bar settings panel by reflectively calling
     * StatusBarManager.expandSettingsPanel on the "statusbar" system service. Nothing happens when
     * the service is null, and any reflection or invocation failure is silently ignored.
     */
    public static void expandNotification(Context context) {
        Object object = context.getSystemService("statusbar");
        if (object != null) {
            try {
                Method m = Class.forName("android.app.StatusBarManager").getDeclaredMethod("expandSettingsPanel", new Class[0]);
                m.setAccessible(true);
                m.invoke(object, new Object[0]);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Returns the app's label. Falls back to packagename when the package is not found or
     * getApplicationInfo returns null.
     */
    public static String getAppName(String packagename, PackageManager pm) {
        try {
            ApplicationInfo applicationInfo = pm.getApplicationInfo(packagename, 8704);
            return applicationInfo != null ? String.valueOf(pm.getApplicationLabel(applicationInfo)) : packagename;
        } catch (PackageManager.NameNotFoundException e) {
            return packagename;
        }
    }

    /**
     * Returns the cache file for an icon key under .icon_cache on external storage, creating the
     * directory and a .nomedia marker first so media scanners skip the icons. The file name is
     * HashMixer.combine of the key and ".png". Creation failures are only printed, so the returned
     * File may point into a missing directory.
     */
    public static File getCacheIcon(String packageName) {
        File cacheDir = new File(Environment.getExternalStorageDirectory(), ".icon_cache");
        try {
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            File nomediaFile = new File(cacheDir, ".nomedia");
            if (!nomediaFile.exists()) {
                nomediaFile.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new File(cacheDir, HashMixer.combine(packageName, ".png"));
    }

    /**
     * Builds a version-2 "installed_applications" response listing each installed app's package
     * name, label, APK path, system flag, running state and icon revision. The response starts
     * with ok=false and becomes true only after every entry is added. Any failure logs, drops
     * "apps" and leaves ok=false. The object is returned serialized, as the single string element
     * of a JSON array.
     */
    public static String getInstalledApplicationMetadata(Context context, int userId) {
        JSONArray paths = new JSONArray();
        JSONObject response = new JSONObject();
        try {
            response.put("version", 2).put("type", "installed_applications").put("ok", false);
            PackageManager packageManager = context.getPackageManager();
            List<ApplicationInfo> applications = userId == -1 ? packageManager.getInstalledApplications(0) : PackageManagerUserUtils.getInstalledApplicationsAsUser(context,
                userId);
            if (applications == null) {
                throw new IllegalStateException("Guest application inventory is unavailable");
            }
            // Running packages are gathered into a set first, so each app's running flag is a
            // single lookup. Only processes belonging to userId count, unless userId is -1.
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
            if (processes == null) {
                throw new IllegalStateException("Guest application processes are unavailable");
            }
            Set<String> runningPackages = new LinkedHashSet<>();
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process != null && process.pkgList != null && (userId == -1 || UserHandleUtils.getUserIdForUid(process.uid) == userId)) {
                    runningPackages.addAll(Arrays.asList(process.pkgList));
                }
            }
            for (ApplicationInfo application : applications) {
                // A null entry aborts the whole response instead of being skipped, so a partial
                // inventory is never reported with ok=true.
                if (application == null) {
                    throw new IllegalStateException("Guest application entry is unavailable");
                }
                CharSequence label = application.loadLabel(packageManager);
                // A null or whitespace-only label falls back to the package name; for example, a
                // label of "  " yields the packageName itself.
                String displayName = label == null || label.toString().trim().isEmpty() ? application.packageName : label.toString();
                paths.put(new JSONObject().put("packageName", application.packageName).put("label", displayName).put(
                    "apkPath", application.sourceDir).put("system", (application.flags & 1) != 0).put(
                    "running", runningPackages.contains(application.packageName)).put(
                    "iconRevision", GuestApplicationIconRevision.read(context, application, userId)));
            }
            response.put("apps", paths).put("ok", true);
            // The 262144-character limit applies to the finished serialized response. Exceeding it
            // turns the result into the ok=false error form.
            if (response.toString().length() > 262144) {
                throw new IllegalStateException("Guest application inventory is oversized");
            }
        } catch (Exception e) {
            Log.e("exvmosR", "Guest application metadata query failed", e);
            // Removing "apps" keeps a failed response free of partial entries. If even setting ok
            // fails, the JSONException is rethrown unchecked.
            response.remove("apps");
            try {
                response.put("ok", false);
            } catch (JSONException jsonException) {
                throw new IllegalStateException("Failed to encode application query error", jsonException);
            }
        }
        return new JSONArray().put(response.toString()).toString();
    }

    /**
     * Dispatches on userId: -1 uses the calling user's PackageManager, any other id uses the
     * per-user helper. Both return a JSON array string of APK paths.
     */
    public static String getInstalledApplicationsAsUser(Context context, boolean systemAppsExcluded, int userId) {
        if (userId == -1) {
            return getInstalledApplications(context, systemAppsExcluded);
        }
        return getInstalledApplications(context, systemAppsExcluded, userId);
    }

    /**
     * Same dispatch as the listing. The result is the APK path, or null when the package is not
     * found or the lookup fails.
     */
    public static String getPackageDirAsUser(Context context, String packageName, int userId) {
        if (userId == -1) {
            return getPackageDir(context, packageName);
        }
        return getPackageDir(context, packageName, userId);
    }

    /**
     * Appends the revision to the key, so each icon revision gets its own cache file. For example,
     * package "a.b" at revision 3 uses the key "a.b_3".
     */
    public static File getPackageIcon(String packageName, long iconRevision) {
        return getCacheIcon(packageName + "_" + iconRevision);
    }

    /**
     * Parses pidJson as a JSON array of pids and maps each pid, as a string, to its total PSS in
     * bytes. getTotalPss reports kilobytes, hence the 1024 factor: 2048 KB becomes 2097152.
     * Non-numeric entries become pid 0 via optInt. A null input, a parse error or a lookup failure
     * yields the object built so far, possibly "{}".
     */
    public static String getProcessMemoryInfoFromJson(Context context, String pidJson) {
        JSONObject results = new JSONObject();
        if (pidJson != null) {
            try {
                JSONArray pidArray = new JSONArray(pidJson);
                int[] pids = new int[pidArray.length()];
                for (int position = 0; position < pidArray.length(); position++) {
                    pids[position] = pidArray.optInt(position);
                }
                ActivityManager am = (ActivityManager) context.getSystemService("activity");
                Debug.MemoryInfo[] processMemoryInfo = am.getProcessMemoryInfo(pids);
                for (int i = 0; i < processMemoryInfo.length; i++) {
                    results.put(String.valueOf(pids[i]), processMemoryInfo[i].getTotalPss() * 1024L);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return results.toString();
    }

    /**
     * Lists non-system installed apps that appear in ps -A output under a zygote-related line, as
     * ExFileParcel entries. An empty app list, no non-system apps or a non-zero ps exit code
     * returns an empty list.
     */
    public static List getRunninApps(Context context) {
        ArrayList runninApps = new ArrayList<>();
        PackageManager packageManager = context.getPackageManager();
        List<ApplicationInfo> appList = packageManager.getInstalledApplications(1024);
        if (appList == null || appList.size() == 0) {
            return runninApps;
        }
        ArrayMap<String, String> appNames = new ArrayMap<>(appList.size());
        Iterator<ApplicationInfo> iterator = appList.iterator();
        while (iterator.hasNext()) {
            ApplicationInfo appInfo = iterator.next();
            // Packages that cannot be resolved here count as non-system and are kept, mapped to
            // their sourceDir.
            if (isSystemApp(context, appInfo.packageName)) {
                iterator.remove();
            } else {
                appNames.put(appInfo.packageName, appInfo.sourceDir);
            }
        }
        if (appNames.isEmpty()) {
            return runninApps;
        }
        Shell.Result result = execInternal(new Shell.Command("ps -A"));
        if (result.exitCode == 0) {
            String psOut = result.out;
            if (!TextUtils.isEmpty(psOut)) {
                String[] psResults = psOut.split("\n");
                // Apps are the ps lines that mention a zygote's pid together with an installed package name
                for (String pid : psResults) {
                    if (pid.contains("zygote")) {
                        String[] psResult = pid.split("\\s+");
                        if (ExConstants.DEBUG_LOG) {
                            LogUtil.d("exvmosR", pid.concat(" lchpid ps result "));
                        }
                        if (psResult != null && psResult.length >= 2) {
                            // Column 1 of a whitespace-split ps line is the PID; for example,
                            // "root 612 1 ... zygote64" gives rootPid "612". Every ps line whose
                            // text contains that value is then checked for each candidate package
                            // name.
                            String rootPid = psResult[1];
                            for (String p : psResults) {
                                if (p.contains(rootPid)) {
                                    for (String packageName : appNames.keySet()) {
                                        if (p.contains(packageName)) {
                                            runninApps.add(new ExFileParcel(packageName));
                                            if (ExConstants.DEBUG_LOG) {
                                                IconFactory.w(" lchpid>>>>>>> ", packageName, "exvmosR");
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmosR", " ps err ");
        }
        return runninApps;
    }

    /**
     * Serializes up to num running tasks as objects holding the top activity's package and class
     * names. Any exception, including one from the ActivityManager call, returns null instead of a
     * JSON string.
     */
    public static String getRunningTasksToJson(Context context, int num) {
        try {
            List<ActivityManager.RunningTaskInfo> runningTaskList = ((ActivityManager) context.getSystemService("activity")).getRunningTasks(num);
            JSONArray results = new JSONArray();
            for (ActivityManager.RunningTaskInfo rti : runningTaskList) {
                JSONObject object = new JSONObject();
                ComponentName topActivity = rti.topActivity;
                object.putOpt("topActivityPackageName", topActivity.getPackageName());
                object.putOpt("topActivityClassName", topActivity.getClassName());
                results.put(object);
            }
            return results.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Returns running packages. When systemAppsExcluded is set, only non-system packages are
     * returned.
     */
    public static String getRunningUserApplications(Context context, boolean systemAppsExcluded, int userId) {
        // Package names go into a LinkedHashSet, so a name shared by several processes appears
        // once and the first-seen order is kept.
        JSONArray paths = new JSONArray();
        Set<String> packageNames = new LinkedHashSet<>();
        try {
            List<ActivityManager.RunningAppProcessInfo> processes = ((ActivityManager) context.getSystemService("activity")).getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo process : processes) {
                    if (process != null) {
                        String[] packageList = process.pkgList;
                        int uid = process.uid;
                        // Processes of other users are skipped, except when userId is -1, which
                        // accepts every process.
                        if (userId != -1 && UserHandleUtils.getUserIdForUid(uid) != userId) {
                            continue;
                        } else if (packageList != null) {
                            packageNames.addAll(Arrays.asList(packageList));
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Without filtering, every collected name is output. With filtering, each name is looked
        // up for userId and kept only when found without the system flag; names whose lookup
        // throws are dropped.
        if (!systemAppsExcluded) {
            for (String packageName : packageNames) {
                paths.put(packageName);
            }
        }
        if (systemAppsExcluded) {
            PackageManager packageManager = context.getPackageManager();
            Iterator<String> it = packageNames.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                String packageName = it.next();
                try {
                    ApplicationInfo info = PackageManagerUserUtils.getApplicationInfoAsUser(packageManager, packageName, 0, userId);
                    if (info != null && (info.flags & 1) == 0) {
                        paths.put(packageName);
                    }
                } catch (Exception e2) {
                }
            }
        }
        return paths.toString();
    }

    /**
     * Returns the top activity of the most recent task, or null when no task is reported.
     */
    private static ComponentName getTopActivity(Context context) {
        List<ActivityManager.RunningTaskInfo> runningTaskList = ((ActivityManager) context.getSystemService("activity")).getRunningTasks(1);
        if (runningTaskList == null || runningTaskList.size() == 0) {
            return null;
        }
        ComponentName topActivity = runningTaskList.get(0).topActivity;
        return topActivity;
    }

    public static void install(Context context, String apkPath) {
    }

    /**
     * When homeInfo is null, it is resolved from an ACTION_MAIN/CATEGORY_HOME intent. Both package
     * and class name must match, and a null component or unresolved home activity gives false.
     */
    private static boolean isCurrentHomeActivity(Context context, ComponentName component1, ActivityInfo homeInfo) {
        if (homeInfo == null) {
            PackageManager packageManager = context.getPackageManager();
            homeInfo = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).resolveActivityInfo(
                packageManager, 0);
        }
        return homeInfo != null
                && component1 != null
                && homeInfo.packageName.equals(component1.getPackageName())
                && homeInfo.name.equals(component1.getClassName());
    }

    /**
     * True when the top task's top activity is the resolved home activity.
     */
    public static boolean isHome(Context context) {
        return isCurrentHomeActivity(context, getTopActivity(context), null);
    }

    /**
     * True only for an installed package carrying the system flag. An unknown package returns
     * false.
     */
    public static boolean isSystemApp(Context context, String packageName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return packageInfo != null && packageInfo.applicationInfo != null && (packageInfo.applicationInfo.flags & 1) != 0;
    }

    /**
     * When displayId is 100, returns 4 or 3 depending on whether a launchable activity exists,
     * without starting it. Otherwise returns 1 after startActivity, 2 if the activity is not found
     * at start, or 3 when there is no resolvable launch intent.
     */
    public static int launchApp(Context context, String packageName, int displayId) {
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        int launchAppSuccess = 0;
        if (launchIntent != null) {
            // A launch intent alone is not enough: it must also resolve to at least one activity
            // before a launch is attempted.
            List<ResolveInfo> mApps = context.getPackageManager().queryIntentActivities(launchIntent, 0);
            if (mApps != null && mApps.size() > 0) {
                launchAppSuccess = 1;
            }
        }
        if (displayId == 100) {
            if (launchAppSuccess != 0) {
                return 4;
            } else {
                return 3;
            }
        } else if (launchAppSuccess != 0) {
            try {
                context.startActivity(launchIntent);
                return 1;
            } catch (ActivityNotFoundException e) {
                Log.e("exvmosR", "Could not start activity", e);
                return 2;
            }
        } else {
            Log.e("exvmosR", "not exist launch activity");
            return 3;
        }
    }

    /**
     * Per-user counterpart of launchApp with the same status codes. Here a non-null launch intent
     * counts as launchable without a resolve check, and any exception while starting it returns 2.
     */
    public static int launchAppAsUser(Context context, String packageName, int displayId, int userId) {
        Intent launchIntent = ContextUserUtils.getLaunchIntentForPackageAsUser(context, packageName, userId);
        boolean launchAppSuccess = launchIntent != null;
        if (displayId == 100) {
            if (launchAppSuccess) {
                return 4;
            }
            return 3;
        }
        if (launchAppSuccess) {
            try {
                ContextUserUtils.startActivityAsUser(context, launchIntent, userId);
                return 1;
            } catch (Exception e) {
                Log.e("exvmosR", "Could not start activity", e);
                return 2;
            }
        } else {
            Log.e("exvmosR", "not exist launch activity userID: " + userId);
            return 3;
        }
    }
}
