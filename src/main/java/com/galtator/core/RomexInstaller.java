/*
 * Installs the bundled romex_cn.apk asset into a VM's root directory at a system path chosen by
 * Android version, and copies its native libraries into that VM. needsUpdate gates the work by
 * comparing the installed copy's version code with that of a temporary snapshot of the asset.
 * installRomex deletes old dex cache files, copies the APK, unpacks it into a private cache
 * directory, copies the libraries chosen by version and ABI flags, and removes the unpacked
 * directory. Failures are printed rather than thrown, so callers get no error signal.
 */
package com.galtator.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.galtator.env.VMOSEnvironment;
import com.galtator.logger.VMOSLogger;
import com.galtator.model.AndroidVersion;
import com.galtator.utils.FileUtils;
import com.galtator.utils.SevenZUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

class RomexInstaller {

    public RomexInstaller() {}

    /**
     * 检查APK是否需要更新
     *
     * @param context  上下文
     * @param destFile 目标APK文件
     * @return 是否需要更新
     */
    public static boolean needsUpdate(Context context, File destFile) {
        File tempFile = null;
        try {
            // A missing installed APK always needs a copy.
            if (!destFile.exists()) {
                return true;
            }

            PackageManager packageManager = context.getPackageManager();
            long destVersionCode;
            try {
                destVersionCode = getApkVersionCode(packageManager, destFile.getAbsolutePath());
            } catch (IllegalStateException e) {
                // 已安装的APK无法解析时需要重新复制
                return true;
            }

            // The asset is copied to a file because getPackageArchiveInfo parses by path. A parse
            // failure of this snapshot throws IllegalStateException, which is not caught here.
            try (InputStream assetStream = context.getAssets().open("romex_cn.apk")) {
                tempFile = FrameworkApkWriter.copyStreamToTempApk(assetStream, context.getCacheDir());
            }
            long sourceVersionCode = getApkVersionCode(packageManager, tempFile.getAbsolutePath());

            // Only a strictly newer asset triggers an update. For example, installed 12 with asset
            // 13 returns true, while 13 with 13 returns false.
            if (sourceVersionCode > destVersionCode) {
                return true;
            }

            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // The snapshot is removed on every path, including the early returns.
            if (tempFile != null && !tempFile.delete()) {
                VMOSLogger.w("Failed to remove romex asset snapshot: " + tempFile);
            }
        }
    }

    /**
     * Throws IllegalStateException when the archive cannot be parsed. needsUpdate catches this only
     * for the installed APK; for the asset it passes through to installRomex's handler.
     */
    private static long getApkVersionCode(PackageManager packageManager, String apkPath) {
        PackageInfo packageInfo = packageManager.getPackageArchiveInfo(apkPath, 0);
        if (packageInfo == null || packageInfo.applicationInfo == null) {
            throw new IllegalStateException("解析不了 romex APK: " + apkPath);
        }
        packageInfo.applicationInfo.sourceDir = apkPath;
        packageInfo.applicationInfo.publicSourceDir = apkPath;
        // From API 28 the long version code also carries versionCodeMajor. Older releases only
        // have the int versionCode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return packageInfo.getLongVersionCode();
        }
        return packageInfo.versionCode;
    }

    public static void installRomexForVm(Context context, int vmId, AndroidVersion androidVersion, boolean is64Bit, boolean is32Bit) {
        installRomex(context, vmId, androidVersion, is64Bit, is32Bit, VMOSEnvironment.getVmRootDir(vmId));
    }

    /**
     * 安装romex模块，根据Android版本和架构选择相应的APK和库文件
     *
     * @param context        上下文
     * @param containerIndex 容器索引
     * @param version        Android版本
     * @param isArm64        是否为64位ARM架构
     * @param isArm32        是否为32位ARM架构
     * @param container      容器根目录
     */
    public static void installRomex(Context context, int containerIndex, AndroidVersion version,
                                    boolean isArm64, boolean isArm32, File container) {
        try {
            String apkPath;
            String librariesPath;
            String armDexPath;
            String apkName;
            // Each version fixes the APK's directory and file name, plus up to two dalvik-cache
            // dex files left from the previous APK. An empty path means there is nothing to
            // delete.
            boolean isAndroid71 = AndroidVersion.ANDROID_7_1.equals(version);
            if (isAndroid71 || AndroidVersion.ANDROID_9_0.equals(version)) {
                apkPath = "/system/priv-app/romex/";
                apkName = "romex.apk";
                librariesPath = "/data/dalvik-cache/arm64/system@priv-app@romex@romex.apk@classes.dex";
                armDexPath = "/data/dalvik-cache/arm/system@priv-app@romex@romex.apk@classes.dex";
            } else if (AndroidVersion.ANDROID_5_1.equals(version)) {
                apkPath = "/system/app/romex/";
                apkName = "romex.apk";
                librariesPath = "/data/dalvik-cache/arm64/system@app@romex@romex.apk@classes.dex";
                armDexPath = "/data/dalvik-cache/arm/system@app@romex@romex.apk@classes.dex";
            } else if (AndroidVersion.ANDROID_4_4.equals(version)) {
                apkPath = "/system/priv-app/";
                apkName = "romex_cn.apk";
                librariesPath = "/data/dalvik-cache/system@priv-app@romex_cn.apk@classes.dex";
                armDexPath = "";
            } else {
                apkPath = "/system/priv-app/romex/";
                apkName = "romex.apk";
                librariesPath = "";
                armDexPath = "";
            }


            // apkPath is absolute, but File(parent, child) joins it under the container root.
            File destDir = new File(container, apkPath);
            File destApkFile = new File(destDir, apkName);

            // When no update is needed, nothing in the container is touched.
            if (!needsUpdate(context, destApkFile)) {
                return;
            }

            if (!TextUtils.isEmpty(librariesPath)) {
                FileUtils.deleteQuietly(new File(container, librariesPath));
            }
            if (!TextUtils.isEmpty(armDexPath)) {
                FileUtils.deleteQuietly(new File(container, armDexPath));
            }

            if (!destDir.exists()) {
                // mkdir creates only the last directory level, so its parents must already exist
                // in the container.
                destDir.mkdir();
            }

            {
                // The same asset is installed for every version; only the destination name
                // differs.
                InputStream inputStream = context.getAssets().open("romex_cn.apk");
                FileUtils.copyInputStreamToFile(inputStream, destApkFile);
                VMOSLogger.d("copy romex_cn.apk from asset");
            }
            try {
                // The extraction directory is removed after both success and failure.
                File extractDir = RuntimeAssetInstaller.createPrivateAssetDir(context.getCacheDir());
                try {
                    extractRomexLibs(context, container, destApkFile, extractDir, version, isArm64, isArm32);
                } catch (Throwable extractError) {
                    // 清理失败时保留原始异常
                    try {
                        FileUtils.deleteDirectory(extractDir);
                    } catch (Throwable cleanupError) {
                        extractError.addSuppressed(cleanupError);
                    }
                    // Error subclasses rethrown here bypass both catch (Exception) blocks and
                    // leave installRomex. Exceptions are printed, and the APK copied above stays
                    // in place.
                    throw extractError;
                }
                FileUtils.deleteDirectory(extractDir);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * 提取romex库文件
     *
     * @param context   上下文
     * @param container 容器根目录
     * @param srcApk    源APK文件
     * @param targetDir 解压目录
     * @param version   Android版本
     * @param isArm64   是否为64位ARM架构
     * @param isArm32   是否为32位ARM架构
     */
    private static void extractRomexLibs(Context context, File container, File srcApk,
                                         File targetDir, AndroidVersion version,
                                         boolean isArm64, boolean isArm32) throws IOException {
        // If the APK is missing, nothing is extracted. The source directories then list as null
        // and no libraries are copied.
        if (srcApk.exists()) {
            if (!SevenZUtils.unzipArchive(context, srcApk.getAbsolutePath(), targetDir.getAbsolutePath())) {
                throw new IOException("Failed to extract romex APK: " + srcApk);
            }
        }

        // 根据Android版本复制库文件
        if (AndroidVersion.ANDROID_7_1.equals(version) || AndroidVersion.ANDROID_9_0.equals(version)) {

            // For 7.1 and 9.0, libraries go into the app's own lib/arm64 and lib/arm directories.
            // With neither ABI flag set, both ABIs are copied.
            if (isArm64) {
                File srcLibDir = new File(targetDir, "lib/arm64-v8a");
                File destLibDir = new File(container, "system/priv-app/romex/lib/arm64/");
                copyLibDirs(srcLibDir, destLibDir);
            }
            if (isArm32) {
                File srcLibDir = new File(targetDir, "lib/armeabi-v7a");
                File destLibDir = new File(container, "system/priv-app/romex/lib/arm/");
                copyLibDirs(srcLibDir, destLibDir);
            }

            if (!isArm64 && !isArm32) {
                File srcLibDir = new File(targetDir, "lib/armeabi-v7a");
                File destLibDir = new File(container, "system/priv-app/romex/lib/arm/");
                copyLibDirs(srcLibDir, destLibDir);

                srcLibDir = new File(targetDir, "lib/arm64-v8a");
                destLibDir = new File(container, "system/priv-app/romex/lib/arm64/");
                copyLibDirs(srcLibDir, destLibDir);
            }

        } else if (AndroidVersion.ANDROID_5_1.equals(version)) {
            // For 5.1, libraries go into the system library directories. arm64 takes precedence,
            // and with neither flag set nothing is copied.
            if (isArm64) {
                File srcLibDir = new File(targetDir, "lib/arm64-v8a");
                File destLibDir = new File(container, "system/lib64/");
                copyLibDirs(srcLibDir, destLibDir);
            } else if (isArm32) {
                File srcLibDir = new File(targetDir, "lib/armeabi-v7a");
                File destLibDir = new File(container, "system/lib/");
                copyLibDirs(srcLibDir, destLibDir);
            }

        } else if (AndroidVersion.ANDROID_4_4.equals(version)) {
            // For 4.4, the 32-bit libraries are copied whatever the flags. Versions not listed
            // here get no libraries.
            File srcLibDir = new File(targetDir, "lib/armeabi-v7a");
            File destLibDir = new File(container, "system/lib/");
            copyLibDirs(srcLibDir, destLibDir);
        }



    }

    /**
     * 复制库目录
     *
     * @param srcLibDir  源库目录
     * @param destLibDir 目标库目录
     */
    private static void copyLibDirs(File srcLibDir, File destLibDir) {
        // Creates the destination including its parents. A missing source directory makes
        // listFiles return null, so nothing is copied.
        if (destLibDir != null && destLibDir.exists() == false) {
            destLibDir.mkdirs();
        }

        File[] libs = srcLibDir.listFiles();
        if (libs != null) {
            for (File lib : libs) {
                // Takes the part after the last '/'. For example, ".../lib/arm64-v8a/libx.so"
                // becomes "libx.so", copied under the same name.
                int index = lib.getPath().lastIndexOf('/');
                String path = lib.getPath();
                String fileName = path.substring(index + 1);
                File outFile = new File(destLibDir, fileName);
                FileUtils.copyFileWithFileChannel(lib, outFile);
            }
        }
    }

}
