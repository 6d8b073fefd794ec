package com.galtator.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.text.TextUtils;

import com.galtator.logger.VMOSLogger;
import com.galtator.model.FrameworkPluginInfo;
import com.galtator.model.PluginInfo;
import com.galtator.utils.BitmapUtils;
import com.galtator.utils.FileAssetUtils;
import com.galtator.utils.FileUtils;
import com.galtator.utils.GsonUtils;
import com.galtator.utils.ZipUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public class BasePlugin {
    private static final String PLUGINS_DIR = "/data/plugins/";
    private static final String FRAMEWORK_TAG = "framework_loader";

    /**
     * The leading slash still resolves under rootDir, because File(parent, child) joins the two
     * paths.
     */
    public static void deleteFrameworkPlugin(String rootDir) {
        FileUtils.deleteQuietly(new File(rootDir, "/system/framework/vmfwplugin.jar"));
    }

    /**
     * Every failure is printed and reported as false; nothing propagates.
     */
    public static boolean installFrameworkPlugin(Context context, String rootDir) {
        try {
            InputStream in = context.getAssets().open("vmfwplugin");
            File outFile = new File(rootDir, "/system/framework/vmfwplugin.jar");
            FileUtils.copyInputStreamToFile(in, outFile);
            Runtime.getRuntime().exec("chmod 777 " + outFile.getAbsolutePath()).waitFor();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private static void copyToDexs(File apk, File rootDir) throws IOException {
        FileUtils.copyFile(apk, new File(rootDir, "dexs/" + "dexs.apk"));
    }

    /**
     * 读取插件信息
     *
     * @param conf 配置文件
     * @return 插件信息
     */
    private static FrameworkPluginInfo readPluginInfo(File conf) {
        FrameworkPluginInfo pluginInfo;
        try {
            String content = FileUtils.readFileToString(conf);
            pluginInfo = GsonUtils.toObject(content, FrameworkPluginInfo.class);
        } catch (Exception e) {
            pluginInfo = null;
        }
        return pluginInfo;
    }

    /**
     * Returns null when the APK is missing or unparseable, or lacks meta-data or plugin_id, or
     * when the id escapes the plugin root. Exceptions are logged.
     */
    private static FrameworkPluginInfo buildPluginInfo(Context context, String pluginRootDir,
                                                       File apkFile, PluginInfo pluginInfo) {
        try {
            if (!apkFile.exists()) return null;
            String archiveFilePath = apkFile.getAbsolutePath();
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageArchiveInfo(archiveFilePath, PackageManager.GET_META_DATA);
            if (packageInfo != null) {
                ApplicationInfo app = packageInfo.applicationInfo;
                // Setting the source paths lets loadLabel and loadIcon read resources from the
                // archive.
                app.sourceDir = archiveFilePath;
                app.publicSourceDir = archiveFilePath;
                BaseBundle metaData = app.metaData;
                if (metaData != null) {
                    String id = metaData.getString("plugin_id");
                    if (!TextUtils.isEmpty(id)) {
                        File installDir = new File(pluginRootDir, id);
                        // plugin_id comes from the APK. An id such as "../x" or "." resolves
                        // outside or onto the root and is rejected.
                        if (!isWithinDirectory(new File(pluginRootDir), installDir)) {
                            VMOSLogger.w("Invalid plugin id: " + id);
                            return null;
                        }
                        FrameworkPluginInfo fwPluginInfo = new FrameworkPluginInfo(id);
                        String installRootDir = installDir.getAbsolutePath();
                        fwPluginInfo.setRootDir(installRootDir);
                        fwPluginInfo.setFileSize(apkFile.length());
                        fwPluginInfo.setPackageName(packageInfo.packageName);
                        fwPluginInfo.setAppName(app.loadLabel(pm).toString());
                        long versionCode;
                        // getLongVersionCode exists only from API 28; older releases use the int
                        // versionCode.
                        if (Build.VERSION.SDK_INT >= Build
                                .VERSION_CODES.P) {
                            versionCode = packageInfo.getLongVersionCode();
                        } else {
                            versionCode = packageInfo.versionCode;
                        }
                        fwPluginInfo.setVersionCode(versionCode);
                        fwPluginInfo.setVersionName(packageInfo.versionName);
                        fwPluginInfo.setMainClassName(metaData.getString("plugin_main_class"));
                        fwPluginInfo.setDescription(metaData.getString("plugin_description"));

                        // The caller's target package overrides meta-data. The value is split on
                        // commas without trimming, so "a.b, c.d" yields "a.b" and " c.d".
                        String targetPackage = pluginInfo.getTargetPackage();
                        if (TextUtils.isEmpty(targetPackage))
                            targetPackage = metaData.getString("plugin_target_package");
                        if (!TextUtils.isEmpty(targetPackage)) {
                            fwPluginInfo.setTargetPackages(Arrays.asList(targetPackage.split(",")));
                        }
                        File icCacheDir = new File(pluginRootDir, ".icon_cache");
                        if (!icCacheDir.exists()) {
                            icCacheDir.mkdirs();
                        }
                        File icFile = new File(icCacheDir, id + ".png");
                        // The id is checked again, because id + ".png" is a separate path under
                        // the icon cache.
                        if (!isWithinDirectory(icCacheDir, icFile)) {
                            VMOSLogger.w("Invalid plugin id: " + id);
                            return null;
                        }
                        // An existing icon for the same id is reused, not regenerated.
                        if (!icFile.exists()) {
                            BitmapUtils.toFile(BitmapUtils.toBitmap(app.loadIcon(pm)), icFile.getAbsolutePath());
                        }
                        fwPluginInfo.setIcon(icFile.getAbsolutePath());
                        return fwPluginInfo;
                    }
                }
            }
        } catch (Exception e) {
            VMOSLogger.w(e);
        }
        return null;
    }

    /**
     * An asset URI is copied to a temporary APK that is always deleted in finally. Returns true
     * only after conf.json, the dex copy and the native libs are all written.
     */
    public static boolean installPlugin(Context context, String rootDir,
                                        PluginInfo pluginInfo) {
        File apkFile = null;
        File assetSnapshot = null;
        try {
            FrameworkPluginInfo fwPluginInfo;
            if (TextUtils.isEmpty(pluginInfo.getUri())) return false;
            if (FileAssetUtils.isAssetUri(pluginInfo.getUri())) {
                String assetPath = Uri.parse(pluginInfo.getUri()).getPath();
                if (assetPath == null) {
                    throw new IOException("Missing framework asset path");
                }
                // Makes the path relative to AssetManager; for example, "/android_asset/p/a.apk"
                // becomes "p/a.apk".
                assetPath = assetPath.replaceFirst("/android_asset/", "");
                try (InputStream in = context.getAssets().open(assetPath)) {
                    // Only assetSnapshot is deleted afterwards, so a file supplied through a
                    // non-asset URI is left in place.
                    apkFile = assetSnapshot = FrameworkApkWriter.copyStreamToTempApk(in, context.getCacheDir());
                }
            } else {
                apkFile = FileAssetUtils.getFileAsset(context, pluginInfo.getUri());
            }
            fwPluginInfo = buildPluginInfo(context,
                    new File(rootDir, PLUGINS_DIR).getAbsolutePath(), apkFile, pluginInfo);

            if (fwPluginInfo != null && !TextUtils.isEmpty(fwPluginInfo.getRootDir())) {
                File pluginRootDir = new File(fwPluginInfo.getRootDir());
                if (!pluginRootDir.exists()) {
                    pluginRootDir.mkdirs();
                }
                File confFile = new File(pluginRootDir, "conf.json");
                FileUtils.writeStringToFile(confFile, GsonUtils.toJson(fwPluginInfo));
                copyToDexs(apkFile, pluginRootDir);
                extractNativeLibs(apkFile, pluginRootDir);
                Runtime.getRuntime().exec("chmod -R 777 " + pluginRootDir.getAbsolutePath()).waitFor();
                return true;
            }
        } catch (Exception e) {
            VMOSLogger.w(e);
        } finally {
            if (assetSnapshot != null && !assetSnapshot.delete()) {
                VMOSLogger.w("Failed to remove framework asset snapshot: " + assetSnapshot);
            }
        }
        return false;
    }

    /**
     * Canonical paths resolve ".." and symlinks. The added separator keeps "/x/plugins2" from
     * matching "/x/plugins", and the base itself does not count as inside.
     */
    private static boolean isWithinDirectory(File baseDir, File target) throws IOException {
        String basePath = baseDir.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return targetPath.startsWith(prefix) && targetPath.length() > prefix.length();
    }

    /**
     * Only entries under lib/ are extracted, relative to pluginDir, so they land in pluginDir/lib.
     */
    private static void extractNativeLibs(File apkFile, File pluginDir) throws IOException {
        File libDir = new File(pluginDir, "lib");
        ZipUtils.unzip(apkFile, pluginDir, null, new ZipUtils.ZipEntryFilter() {
            @Override
            public boolean accept(String name, File entryFile) {
                return name.startsWith("lib/");
            }
        }, null);
    }

    /**
     * Rewrites only targetPackages in an installed plugin's conf.json. Empty arguments and ids
     * that escape the plugins directory are rejected.
     */
    public static boolean updateTargetPackages(String rootDir, String pluginId, String targetPackage) {
        try {
            if (TextUtils.isEmpty(targetPackage) || TextUtils.isEmpty(pluginId)) return false;
            File pluginDir = new File(rootDir, PLUGINS_DIR + pluginId);
            if (!isWithinDirectory(new File(rootDir, PLUGINS_DIR), pluginDir)) return false;
            String contentPath = pluginDir.getAbsolutePath();
            File json = new File(contentPath, "conf.json");
            if (!json.exists()) return false;

            String content = FileUtils.readFileString(json);
            if (TextUtils.isEmpty(content)) return false;

            FrameworkPluginInfo frameworkPluginInfo = GsonUtils.toObject(content, FrameworkPluginInfo.class);
            if (frameworkPluginInfo != null) {
                frameworkPluginInfo.setTargetPackages(Arrays.asList(targetPackage.split(",")));
                FileUtils.writeStringToFile(json, GsonUtils.toJson(frameworkPluginInfo));
                VMOSLogger.d("修改插件配置成功： pluginId：" + pluginId + " pluginTargetPackage: " + targetPackage);
            }
        } catch (Exception e) {
            VMOSLogger.w(e);
        }

        return false;
    }
}
