/*
 * Installs a preinstalled APK into a guest file tree rooted at targetDir, under system/app,
 * system/priv-app or data/app depending on the config type. prepareApp picks the directory and
 * file names. installForVersion chooses between the Android 4.4 layout, with the APK directly in
 * the directory, and the later layout, with the APK in its own app directory plus extracted native
 * libraries. Both copy routines skip the work when the installed copy's version code is not older,
 * unless the config ignores versions. They delete the matching dalvik-cache dex files before
 * copying, chmod the result to 777 afterwards, and log failures rather than throwing them.
 */
package com.galtator.core;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.galtator.logger.VMOSLogger;
import com.galtator.model.AndroidVersion;
import com.galtator.model.PreinstallConfig;
import com.galtator.sdk.VMOSAppContext;
import com.galtator.utils.FileUtils;
import com.galtator.utils.SevenZUtils;

import java.io.File;

class PreinstallHelper {

    public PreinstallHelper() {}

    /**
     * getPackageArchiveInfo returns null for an unparseable file; the resulting
     * NullPointerException is caught, logged and reported as null.
     */
    private static PackageInfo parseArchiveInfo(PackageManager pm, String archivePath) {
        try {
            PackageInfo packageInfo = pm.getPackageArchiveInfo(archivePath, 0);
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            applicationInfo.sourceDir = archivePath;
            applicationInfo.publicSourceDir = archivePath;
            return packageInfo;
        } catch (Exception e) {
            VMOSLogger.w("prepare app - get package info -> " + archivePath + ", " + e);
            return null;
        }
    }

    private static boolean needsUpdate(File localFile, File newFile) {
        // A missing or unreadable source counts as no update, so nothing is copied.
        if (!newFile.exists() || !newFile.canRead()) {
            VMOSLogger.e("prepare app - file not exists or cannot read, " + newFile.getAbsolutePath());
            return false;
        }

        boolean needRepair = false;
        //获取包信息
        PackageManager pm = VMOSAppContext.getContext().getPackageManager();
        // When nothing is installed yet, the local parse fails and its version counts as 0, so any
        // source with a positive version code is copied: local 0 against new 42 gives true, while
        // equal codes give false.
        final PackageInfo oldInfo = parseArchiveInfo(pm, localFile.getAbsolutePath());
        final PackageInfo newInfo = parseArchiveInfo(pm, newFile.getAbsolutePath());
        //获取版本号
        long oldVer = versionCodeOf(oldInfo);
        long newVer = versionCodeOf(newInfo);
        if (newVer > oldVer) {
            needRepair = true;
        }
        VMOSLogger.d("prepare app - local version = %d , new version = %d - %s", oldVer, newVer, newFile.getAbsolutePath());
        return needRepair;
    }

    /**
     * From Android P the long code is used, which also carries versionCodeMajor in its upper 32
     * bits; earlier releases only have the int versionCode. A null PackageInfo yields 0.
     */
    private static long versionCodeOf(PackageInfo packageInfo) {
        long ver = 0L;
        if (packageInfo != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ver = packageInfo.getLongVersionCode();
            } else {
                ver = packageInfo.versionCode;
            }
        } else {
            VMOSLogger.w("prepare app - get package info is null");
        }
        return ver;
    }

    /**
     * Extracts the APK into a scratch folder in the app cache named after the target directory,
     * and wipes that folder before and after. It then copies lib/arm64-v8a to lib/arm64 and
     * lib/armeabi-v7a to lib/arm under targetLibDir. The unzip result is only logged; if
     * extraction fails, the ABI folders are absent and nothing is copied.
     */
    private static void unzipAndCopyLibs(File preinstallFile, File targetLibDir) {
        File userCacheDir = new File(VMOSAppContext.getContext().getCacheDir(), targetLibDir.getName());
        try {
            FileUtils.deleteQuietly(userCacheDir);

            boolean ok = SevenZUtils.unzipArchive(VMOSAppContext.getContext(), preinstallFile.getAbsolutePath(), userCacheDir.getAbsolutePath());

            VMOSLogger.d("prepare system app - unzip archive %s > %s %s", preinstallFile.getAbsolutePath(), userCacheDir.getAbsolutePath(), ok);

            File arm64Dir = new File(userCacheDir, "lib/arm64-v8a");
            File arm64Target = new File(targetLibDir, "lib/arm64");
            if (arm64Dir.exists()) {
                copyDirectoryContents(arm64Dir, arm64Target);
            }

            File armDir = new File(userCacheDir, "lib/armeabi-v7a");
            File armTarget = new File(targetLibDir, "lib/arm");
            if (armDir.exists()) {
                copyDirectoryContents(armDir, armTarget);
            }
        } catch (Exception e) {
            VMOSLogger.e(e);
        } finally {
            FileUtils.deleteQuietly(userCacheDir);
        }
    }

    /**
     * Copies only the entries directly inside sourceDir, naming each copy after the text following
     * the last slash of its path.
     */
    private static void copyDirectoryContents(File sourceDir, File targetDir) {
        if (!sourceDir.exists()) {
            return;
        }
        if (targetDir != null && !targetDir.exists()) {
            targetDir.mkdirs();
        }
        File[] files = sourceDir.listFiles();
        if (files != null) {
            for (File listFilex : files) {
                String filepath = listFilex.getPath();
                filepath = filepath.substring(filepath.lastIndexOf('/') + 1);
                FileUtils.copyFileWithFileChannel(listFilex, new File(targetDir, filepath));
            }
        }
    }

    // ANDROID 4.4
    private static void copyKitkatApp(String targetDir, String sourceApkFile, String preinstallSys, String sysName, String dataName, boolean ignoreVersion) {
        File preinstallFile = new File(sourceApkFile);

        try {
            long lastTime = SystemClock.uptimeMillis();
            if (preinstallFile.exists() && !TextUtils.isEmpty(dataName)) {

                File preinstallDir = new File(targetDir, preinstallSys);
                File targetInstalledFile = new File(preinstallDir, dataName);

                if (!ignoreVersion && !needsUpdate(targetInstalledFile, preinstallFile)) {
                    VMOSLogger.d("prepare app kitkat 无需更新预装应用");
                    return;
                }

                File dalvikCache = new File(targetDir, "data/dalvik-cache");

                File dalvikApp = new File(dalvikCache, sysName + "@" + dataName + "@classes.dex");
                FileUtils.deleteQuietly(dalvikApp);

                FileUtils.deleteQuietly(targetInstalledFile);

                FileUtils.copyFile(preinstallFile, targetInstalledFile);

                // waitFor blocks until chmod exits; its exit status is not checked.
                Runtime.getRuntime().exec(new String[]{"chmod", "-R", "777", targetInstalledFile.getAbsolutePath()}).waitFor();

                long endTime = SystemClock.uptimeMillis();
                VMOSLogger.d("prepare app kitkat finished cost " + (endTime - lastTime) + "ms " + "- copy " + preinstallFile.getAbsolutePath() + " to " + targetInstalledFile.getAbsolutePath());
            } else {
                VMOSLogger.e("prepare app kitkat error: 文件不存在或文件名为空 -> " + preinstallFile.getAbsolutePath() + ", " + dataName);
            }
        } catch (Exception e) {
            VMOSLogger.e("prepare app error: " + preinstallFile.getAbsolutePath(), e);
        }
    }

    // Copies the APK into its app directory in the guest and extracts its native libraries.
    private static void copyPreinstalledApp(String targetDir, String sourceApkFile, String preinstallSys, String sysName, String dirName, String fileName, boolean ignoreVersion) {
        File preinstallFile = new File(sourceApkFile);

        try {
            long lastTime = SystemClock.uptimeMillis();
            if (!preinstallFile.exists() || TextUtils.isEmpty(fileName) || TextUtils.isEmpty(dirName)) {
                VMOSLogger.e("prepare app error: 文件不存在或文件夹名/文件名为空 -> " + preinstallFile.getAbsolutePath() + ", " + dirName + ", " + fileName);
                return;
            }

            File preinstallDir = new File(targetDir, preinstallSys);
            File preinstallAppDir = new File(preinstallDir, dirName);
            File targetInstalledFile = new File(preinstallAppDir, fileName);

            if (!ignoreVersion && !needsUpdate(targetInstalledFile, preinstallFile)) {
                VMOSLogger.d("prepare app 无需更新预装应用");
                return;
            }

            File arm64Cache = new File(targetDir, "data/dalvik-cache/arm64");
            File armCache = new File(targetDir, "data/dalvik-cache/arm");

            File arm64 = new File(arm64Cache, sysName + "@" + dirName + "@" + fileName + "@classes.dex");
            FileUtils.deleteQuietly(arm64);

            File arm = new File(armCache, sysName + "@" + dirName + "@" + fileName + "@classes.dex");
            FileUtils.deleteQuietly(arm);

            // The whole app directory is removed, so libraries and other files from the previous
            // version do not survive next to the new copy.
            FileUtils.deleteQuietly(preinstallAppDir);

            FileUtils.copyFile(preinstallFile, targetInstalledFile);

            // Native libraries land under lib/arm64 and lib/arm inside the app directory.
            unzipAndCopyLibs(preinstallFile, preinstallAppDir);

            Runtime.getRuntime().exec(new String[]{"chmod", "-R", "777", preinstallAppDir.getAbsolutePath()}).waitFor();

            long endTime = SystemClock.uptimeMillis();
            VMOSLogger.d("prepare app finished cost " + (endTime - lastTime) + "ms " + "- copy " + preinstallFile.getAbsolutePath() + " to " + targetInstalledFile.getAbsolutePath());

        } catch (Exception e) {
            VMOSLogger.e("prepare app error: " + preinstallFile.getAbsolutePath(), e);
        }
    }

    private static void installForVersion(AndroidVersion version, String targetDir, String sourceApkFile, String preinstallSys, String sysName, String dirName, String fileName, boolean ignoreVersion) {
        // The 4.4 path receives fileName as its file name and ignores dirName.
        if (AndroidVersion.ANDROID_4_4 == version) {
            copyKitkatApp(targetDir, sourceApkFile, preinstallSys, sysName, fileName, ignoreVersion);
        } else {
            copyPreinstalledApp(targetDir, sourceApkFile, preinstallSys, sysName, dirName, fileName, ignoreVersion);
        }
    }

    public static void prepareApp(String targetDir, AndroidVersion version, PreinstallConfig config) {
        try {
            String sourceApkFile = config.getFilepath();
            // A config whose type matches none of the three branches is ignored.
            if (PreinstallConfig.TYPE.SYSTEM_APP == config.getType()) {
                installForVersion(version, targetDir, sourceApkFile, "system/app", "system@app", config.getDirectoryName(), config.getFilename(), config.isIgnoreVersion());
            } else if (PreinstallConfig.TYPE.PRIVATE_APP == config.getType()) {
                installForVersion(version, targetDir, sourceApkFile, "system/priv-app", "system@priv-app", config.getDirectoryName(), config.getFilename(), config.isIgnoreVersion());
            } else if (PreinstallConfig.TYPE.USER_APP == config.getType()) {
                PackageManager pm = VMOSAppContext.getContext().getPackageManager();
                PackageInfo info = parseArchiveInfo(pm, sourceApkFile);
                if (info != null) {
                    String packageName = info.packageName;
                    String dirName = null;
                    // On 4.4 the name becomes package-1.apk directly under data/app. Later
                    // versions use a package-1 directory holding base.apk, so com.example gives
                    // data/app/com.example-1/base.apk.
                    if (AndroidVersion.ANDROID_4_4 != version) {
                        dirName = packageName + "-1";
                    }
                    installForVersion(version, targetDir, sourceApkFile, "data/app", "data@app", dirName, TextUtils.isEmpty(dirName) ? packageName + "-1.apk" : "base.apk", config.isIgnoreVersion());
                } else {
                    VMOSLogger.w("prepareApp is package null, exists = " + new File(sourceApkFile).exists() + " -> " + sourceApkFile);
                }
            }
        } catch (Exception e) {
            // Exceptions from any branch are logged together with the config and not rethrown.
            VMOSLogger.e("prepare app config error, " + config + ", " + e);
        }
    }
}
