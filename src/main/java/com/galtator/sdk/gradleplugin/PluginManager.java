/*
 * Routes plugin install, uninstall and state queries for a guest system identified by androidId.
 * MAGISK requests and ROMs whose RomInfo carries the KERNEL tag go to KernelPluginManager; other
 * types go to a BasePlugin cached per type in installers, and installs first check a support flag.
 * The deprecated legacy methods instead unpack a 7z archive into the VM root directory, copy aside
 * the files it would overwrite, and save the archive's path list as JSON under a per-ROM key, so
 * uninstallLegacy can restore or delete those files and then clear the record. Extraction progress
 * is posted to the main looper and dropped once a shared DynamicBoolean is set.
 */
package com.galtator.sdk.gradleplugin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.galtator.env.VMOSEnvironment;
import com.galtator.logger.VMOSLogger;
import com.galtator.model.GuestSystemProfile;
import com.galtator.model.RomInfo;
import com.galtator.provider.VMOSProviderResolver;
import com.galtator.sdk.PluginState;
import com.galtator.sdk.PluginType;
import com.galtator.sdk.VMOSAppContext;
import com.galtator.sdk.listeners.OnVMOSProgressListener;
import com.galtator.utils.DynamicBoolean;
import com.galtator.utils.FileUtils;
import com.galtator.utils.SevenZUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class PluginManager {
    /**
     * Bound to the main looper, so queued ProgressRunnables call listeners on the main thread; the
     * same handler is passed to BasePlugin.install.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private static PluginManager instance = null;

    /**
     * SharedPreferences file "plugin"; only the deprecated methods use it, storing one JSON path
     * list per ROM id and plugin type.
     */
    private final SharedPreferences preferences;

    /**
     * One installer per plugin type, keyed by the type's hashCode and filled lazily by
     * getInstaller.
     */
    private final SparseArray<BasePlugin> installers = new SparseArray<>();

    /**
     * Returns the cached installer, or creates, caches and returns one; a type with no branch
     * here, such as MAGISK, gets a NullPluginInstaller, which is cached the same way.
     */
    private BasePlugin getInstaller(PluginType pluginType) {
        int flag = pluginType.hashCode();
        final BasePlugin basePlugin = installers.get(flag);
        if (basePlugin == null) {
            BasePlugin installer = null;
            if (PluginType.ROOT == pluginType) {
                installer = new RootPlugin();
            } else if (PluginType.XPOSED == pluginType) {
                installer = new XposedPluginInstaller();
            } else if (PluginType.ED_XPOSED == pluginType) {
                installer = new EdXposedPlugin();
            } else if (PluginType.GOOGLE_SERVICE == pluginType) {
                installer = new GoogleServicePluginInstaller();
            }

            if (installer == null) {
                installer = new NullPluginInstaller();
            }

            installers.put(flag, installer);
            return installer;
        }
        return basePlugin;
    }

    /**
     * VMOSAppContext must already hold a context when getInstance is first called.
     */
    private PluginManager() {
        preferences = VMOSAppContext.getContext().getSharedPreferences("plugin", Context.MODE_PRIVATE);
    }

    /**
     * Double-checked locking: the lock is taken only while instance is still null, and the second
     * check keeps two threads from each building a manager.
     */
    public static PluginManager getInstance() {
        if (instance == null) {
            synchronized (PluginManager.class) {
                if (instance == null) {
                    instance = new PluginManager();
                }
            }
        }
        return instance;
    }

    /**
     * Key of the legacy install record; for example, ROOT gives "plugin_files_root_" followed by
     * VMOSEnvironment.formatOtId(androidId).
     */
    private String getPrefsKey(int androidId, PluginType pluginType) {
        return "plugin_files_" + pluginType.name().toLowerCase() + '_'
                + VMOSEnvironment.formatOtId(androidId);
    }

    /**
     * Creates the shared backup_for_plugin directory if needed, but only names the per-ROM
     * restore_files_for_<type>_<id> subdirectory without creating it.
     */
    private File getBackupFile(int androidId, PluginType pluginType) {
        @SuppressLint("DefaultLocale") final String backupDirectoryName = "restore_files_for_"
                + pluginType.name().toLowerCase() + '_' + VMOSEnvironment.formatOtId(androidId);
        File backupFile = new File(VMOSEnvironment.getFilesDir(), "backup_for_plugin");
        if (!backupFile.exists()) {
            backupFile.mkdirs();
        }
        backupFile = new File(backupFile, backupDirectoryName);
        return backupFile;
    }

    /**
     * 备份文件
     * @param androidId 安卓id
     * @param pluginType 插件类型
     * @param rootDirectory 安卓文件根目录路径
     * @param archiveFilePaths 插件压缩包内包含的文件相对路径
     */
    private void backupFiles(int androidId, PluginType pluginType, String rootDirectory, List<String> archiveFilePaths) {
        // A non-empty backup directory means an earlier install already saved the originals;
        // copying again would save plugin files over them, so nothing is copied.
        File backupFile = getBackupFile(androidId, pluginType);

        if (backupFile.exists()) {
            final String[] list = backupFile.list();
            if (list != null && list.length > 0) {
                VMOSLogger.d("%s backed up > %s", pluginType.pluginName, backupFile.getAbsolutePath());
                return;
            }
        }

        File sourceFile, targetFile;
        for (int i = 0; i < archiveFilePaths.size(); i++) {
            String path = archiveFilePaths.get(i);
            // Paths with a ".." segment are skipped, so a copy cannot reach outside rootDirectory
            // or the backup directory.
            if (!isNestedPath(path)) {
                continue;
            }
            sourceFile = new File(rootDirectory, path);
            // Only existing regular files are saved; a path that is missing now gets no backup,
            // and uninstallLegacy later deletes it.
            if (sourceFile.exists() && sourceFile.isFile()) {
                try {
                    targetFile = new File(backupFile, path);
                    FileUtils.copyFile(sourceFile, targetFile);
                    VMOSLogger.d("backup files for %s > %s", pluginType.pluginName, targetFile.getAbsolutePath());
                } catch (Exception e) {
                    // IOException 静默忽略
                    if (!(e instanceof IOException)) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * ROMs tagged KERNEL answer from KernelPluginManager; elsewhere MAGISK is always FAILED, and
     * other types get INSTALLED or NOT_INSTALLED from their installer. A null RomInfo skips the
     * kernel branch.
     */
    public PluginState getPluginState(int androidId, PluginType pluginType) {
        final RomInfo romInfo = VMOSProviderResolver.findRomInfo(androidId);

        if (romInfo != null
                && romInfo.getVMOSSolutionTag() == RomInfo.VMOSSolutionTag.KERNEL) {
            return KernelPluginManager.getState(androidId, pluginType);
        }

        if (pluginType == PluginType.MAGISK) {
            return PluginState.FAILED;
        }

        final BasePlugin installer = getInstaller(pluginType);

        return installer.isInstalled(androidId) ? PluginState.INSTALLED : PluginState.NOT_INSTALLED;
    }

    /**
     * Checks run in order: MAGISK needs an A15 kernel ROM, other types need their RomInfo support
     * flag, then KERNEL ROMs delegate to KernelPluginManager, and the rest refuse an already
     * installed plugin before calling the installer with mainHandler. Each refusal logs a warning
     * and returns false.
     */
    public boolean installPlugin(int androidId,
                                     PluginType pluginType,
                                     File pluginFile,
                                     OnVMOSProgressListener progressListener) {
        final RomInfo romInfo = VMOSProviderResolver.findRomInfo(androidId);

        if (pluginType == PluginType.MAGISK) {
            if (!GuestSystemProfile.isA15Kernel(romInfo)) {
                VMOSLogger.w("Magisk requires an Android 15 ARM64 kernel ROM");
                return false;
            }
            return KernelPluginManager.install(androidId, pluginType, pluginFile, progressListener);
        }

        boolean supportPlugin = false;
        // MAGISK has already returned above; any type without a case leaves supportPlugin false
        // and is refused.
        switch (pluginType) {
            case ROOT:
                supportPlugin = romInfo.isSupportRoot();
                break;
            case XPOSED:
                supportPlugin = romInfo.isSupportXposed();
                break;
            case ED_XPOSED:
                supportPlugin = romInfo.isSupportEdXposed();
                break;
            case GOOGLE_SERVICE:
                supportPlugin = romInfo.isSupportGooglePlay();
                break;
        }

        if (!supportPlugin) {
            VMOSLogger.w("当前rom不支持 " + pluginType.pluginName);
            return false;
        }

        // The support flag is checked first, so a KERNEL ROM still needs it before delegating.
        if (romInfo.getVMOSSolutionTag() == RomInfo.VMOSSolutionTag.KERNEL) {
            return KernelPluginManager.install(androidId, pluginType, pluginFile, progressListener);
        }

        final BasePlugin installer = getInstaller(pluginType);
        if (installer.isInstalled(androidId)) {
            VMOSLogger.w(installer.getClass().getSimpleName() + " 安装插件失败，插件已安装");
            return false;
        }

        return installer.install(androidId, pluginFile, progressListener, mainHandler);
    }

    /**
     * PENDING_UNINSTALL counts as installed here alongside INSTALLED; FAILED and NOT_INSTALLED do
     * not.
     */
    public boolean isPluginInstalled(int androidId, PluginType pluginType) {
        final PluginState state = getPluginState(androidId, pluginType);
        return state == PluginState.INSTALLED || state == PluginState.PENDING_UNINSTALL;
    }

    /**
     * Reads the record written by installLegacy and is true only for a non-empty JSON array.
     */
    @Deprecated
    public boolean isPluginInstalled_Deprecated(int androidId, PluginType pluginType) {
        // Any exception while reading or parsing the stored string leaves jsonArray null, so a
        // missing or malformed record reads as not installed.
        JSONArray jsonArray = null;
        try {
            final String prefsKey = getPrefsKey(androidId, pluginType);
            jsonArray = new JSONArray(preferences.getString(prefsKey, null));
        } catch (Exception e) {
        }
        return jsonArray != null && jsonArray.length() > 0;
    }

    /**
     * MAGISK and KERNEL ROMs go to KernelPluginManager. Otherwise an installed plugin is removed
     * with uninstallFromRoot when an existing uninstaller file is given, or else with uninstall;
     * both get the ROM's Android version and 64-bit flag. A plugin that is not installed gives
     * false.
     */
    public boolean uninstallPlugin(int androidId, PluginType pluginType, File uninstaller) {
        final RomInfo romInfo = VMOSProviderResolver.findRomInfo(androidId);

        if (pluginType == PluginType.MAGISK) {
            if (!GuestSystemProfile.isA15Kernel(romInfo)) {
                VMOSLogger.w("Magisk requires an Android 15 ARM64 kernel ROM");
                return false;
            }
            return KernelPluginManager.uninstall(androidId, pluginType);
        }

        if (romInfo.getVMOSSolutionTag() == RomInfo.VMOSSolutionTag.KERNEL) {
            return KernelPluginManager.uninstall(androidId, pluginType);
        }

        BasePlugin installer = getInstaller(pluginType);

        if (installer.isInstalled(androidId)) {
            if (uninstaller != null && uninstaller.exists()) {
                return installer.uninstallFromRoot(androidId,
                        romInfo.getAndroidVersion(),
                        romInfo.isSupport64bit(),
                        uninstaller
                );
            }
            return installer.uninstall(androidId, romInfo.getAndroidVersion(), romInfo.isSupport64bit());
        } else {
            VMOSLogger.w(installer.getClass().getSimpleName() + " 卸载插件失败，插件未安装");
            return false;
        }
    }

    /**
     * Undoes installLegacy from its saved record: recorded files are restored from backup or
     * deleted, and recorded directories are kept for a later empty check. Only a run with no
     * failed restore deletes the backup and the record.
     */
    @Deprecated
    public boolean uninstallLegacy(int androidId, PluginType pluginType) {
        try {
            JSONArray jsonArray = null;
            final String prefsKey = getPrefsKey(androidId, pluginType);
            try {
                jsonArray = new JSONArray(preferences.getString(prefsKey, null));
            } catch (Exception e) {
            }

            // No record, or an empty one, means there is nothing to undo, and nothing is touched.
            if (jsonArray == null || jsonArray.length() <= 0) {
                return false;
            }

            final File rootDirectory = VMOSEnvironment.getVmRootDir(androidId);
            final File backupDirectory = getBackupFile(androidId, pluginType);

            String pluginFilePath, backupFilePath;
            // 记录文件夹，最后删除
            List<File> rootFiles = new ArrayList<>();
            boolean restoreFailed = false;
            for (int i = 0; i < jsonArray.length(); i++) {
                pluginFilePath = jsonArray.optString(i);
                // The same ".." filter as backupFiles keeps deletions inside the VM root.
                if (!isNestedPath(pluginFilePath)) {
                    continue;
                }
                File pluginFile = new File(rootDirectory, pluginFilePath);
                if (!pluginFile.exists()) {
                    continue;
                }

                // Directories are deferred because one can be deleted only after the files inside
                // it are gone.
                if (!pluginFile.isFile()) {
                    rootFiles.add(pluginFile);
                    continue;
                }


                // 恢复备份文件
                File backupFile = new File(backupDirectory, pluginFilePath);
                // With a backup, the original content is copied back over the plugin file; without
                // one, the file is deleted.
                if (backupFile.exists()) {
                    try {
                        FileUtils.copyFile(backupFile, pluginFile);
                        VMOSLogger.d("uninstall %s - restore file: %s", pluginType.pluginName, pluginFile.getAbsolutePath());
                    } catch (Exception e) {
                        // A failed copy is recorded so the backups are kept for a retry
                        restoreFailed = true;
                        e.printStackTrace();
                    }
                } else {
                    // 删除插件文件
                    pluginFile.delete();
                    VMOSLogger.d("uninstall %s - delete file: %s", pluginType.pluginName, pluginFile.getAbsolutePath());
                }
            }

            if (PluginType.GOOGLE_SERVICE == pluginType) {
                clearGoogleServiceData(androidId);
            }

            // 删除空文件夹
            File rootElement;
            // A single pass in record order: a parent is deleted only if its emptied
            // subdirectories came before it in the record.
            for (File rootFile : rootFiles) {
                rootElement = rootFile;
                // A null list() also leads to a delete attempt.
                if (rootElement.list() == null || rootElement.list().length <= 0) {
                    rootElement.delete();
                    VMOSLogger.d("uninstall %s - delete directory: %s", pluginType.pluginName, rootElement.getAbsolutePath());
                }
            }

            // The preferences record is kept as well, so the whole uninstall can run again over
            // it.
            if (restoreFailed) {
                return false;
            }

            // 删除备份文件
            FileUtils.deleteQuietly(backupDirectory);
            VMOSLogger.d("uninstall %s - delete backup directory: %s", pluginType.pluginName, backupDirectory.getAbsolutePath());
            // Once the key is removed, isPluginInstalled_Deprecated reports false for this ROM and
            // type.
            preferences.edit().remove(prefsKey).apply();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns true only when extraction succeeds and the recursive chmod has run. A missing
     * pluginFile returns false at once, and a failed extraction is rolled back through
     * uninstallLegacy before false is returned.
     */
    @Deprecated
    public boolean installLegacy(int androidId,
                                     PluginType pluginType,
                                     File pluginFile,
                                     OnVMOSProgressListener progressListener) {
        //1. 备份原文件
        //2. 解压文件覆盖原文件
        //3. 保存插件文件路径
        try {
            if (!pluginFile.exists()) {
                return false;
            }

            final Context context = VMOSAppContext.getContext();
            final String rootDirectory = VMOSEnvironment.getVmRootDir(androidId).getAbsolutePath();

            boolean finishFlag;
            // 安装日志，用于保存压缩包内包含的所有文件
            final JSONArray installLogs = new JSONArray();

            // 获取压缩包内所有文件路径并记录
            List<String> archiveFilePaths = SevenZUtils.getArchiveFiles(context, pluginFile.getAbsolutePath());
            // Paths are pushed last to first, so an archive listing [a/, a/b] is saved as
            // ["a/b","a/"], and uninstallLegacy's directory pass then meets children before
            // parents.
            for (int i = archiveFilePaths.size() - 1; i >= 0; i--) {
                installLogs.put(archiveFilePaths.get(i));
            }

            // Backup runs before extraction, so the originals are copied before the archive
            // overwrites them.
            backupFiles(androidId, pluginType, rootDirectory, archiveFilePaths);

            // Shared with the progress forwarder; once it is set, progress already posted to the
            // main thread is dropped.
            DynamicBoolean isCompleted = new DynamicBoolean(false);

            // 解压文件
            SevenZUtils.OnSevenZProgressListener zipProgressListener = null;
            if (progressListener != null) {
                // Mode 1 makes SevenZProgressForwarder call PluginManager.dispatchProgress, which
                // posts each update to mainHandler.
                zipProgressListener = new SevenZProgressForwarder(this, isCompleted, progressListener, 1);
            }
            finishFlag = SevenZUtils.unzipArchiveWithProgress(
                    context,
                    pluginFile.getAbsolutePath(),
                    rootDirectory,
                    zipProgressListener
            );

            // Root 插件：将 superuser.apk 移至 /data/app 并记录路径
            if (PluginType.ROOT == pluginType) {
                try {
                    File subSuper = new File(rootDirectory, "/data/app/superuser.apk");
                    // The target path is logged before the move, so it is recorded for uninstall
                    // even if the move throws.
                    // Like the archive paths, it is kept relative to rootDirectory, under which
                    // uninstallLegacy looks it up.
                    installLogs.put("/data/app/superuser.apk");
                    // The superuser.apk unpacked under system/app/superuser is moved to data/app;
                    // if the move fails, the error is logged and installation carries on.
                    FileUtils.moveFile(new File(rootDirectory, "/system/app/superuser/superuser.apk"),
                            subSuper);
                } catch (Exception e) {
                    VMOSLogger.e(e);
                }
            }

            // Runnables still queued on the main thread when this is set report nothing.
            isCompleted.set(true);

            // 将插件文件路径写入配置
            String prefsKey = getPrefsKey(androidId, pluginType);
            // Saved before finishFlag is checked, so the rollback below can find the paths to
            // restore.
            preferences.edit().putString(prefsKey, installLogs.toString()).apply();

            if (finishFlag) {
                // Recursively chmods <root>/system; waitFor blocks until the process exits, and
                // its exit status is not checked.
                final String command = "chmod 777 -R " + new File(rootDirectory, "/system").getAbsolutePath();
                Runtime.getRuntime().exec(command).waitFor();
                return true;
            }

            VMOSLogger.w(pluginType.pluginName + " 解压失败 准备执行回滚操作");
            // The rollback goes through uninstallLegacy, which restores the backed-up files and
            // clears the record saved above.
            uninstallLegacy(androidId, pluginType);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    private void clearGoogleServiceData(int androidId) {

    }

    /**
     * False for null or for any ".." segment: "system/../x" is rejected, while "/system/app"
     * passes, because new File(root, path) keeps its leading slash under root.
     */
    private static boolean isNestedPath(String path) {
        if (path == null) {
            return false;
        }
        for (String segment : path.split("/")) {
            if ("..".equals(segment)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Queues a ProgressRunnable with mode 1, which runs PluginManager.reportProgress on the main
     * thread.
     */
    private void postProgress(final DynamicBoolean isCompleted,
                              final OnVMOSProgressListener progressListener,
                              final String message,
                              final float progress) {
        mainHandler.post(new ProgressRunnable(isCompleted, progressListener, progress, 1));
    }

    /**
     * Static entry that SevenZProgressForwarder uses to reach this manager's private postProgress.
     */
    public static void dispatchProgress(PluginManager manager,
                                        DynamicBoolean isCompleted,
                                        OnVMOSProgressListener progressListener,
                                        String message,
                                        float progress) {
        manager.postProgress(isCompleted, progressListener, message, progress);
    }

    /**
     * Called from ProgressRunnable on the main thread.
     */
    public static void reportProgress(DynamicBoolean isCompleted,
                                      OnVMOSProgressListener progressListener,
                                      float progress) {
        notifyProgress(isCompleted, progressListener, progress);
    }

    /**
     * progressListener must be non-null; installLegacy creates a forwarder only when it is.
     */
    private static void notifyProgress(
            DynamicBoolean isCompleted,
            final OnVMOSProgressListener progressListener,
            final float progress) {
        // Progress becomes a whole percent by truncation, so 0.427f becomes 42. Nothing is sent
        // once isCompleted is true.
        if (!isCompleted.get()) {
            progressListener.onProgress((int) (progress * 100.0f));
        }
    }

}
