/*
 * Installs and removes the Xposed plugin inside a numbered virtual machine's root directory, and
 * reports which guest paths belong to it for a given Android version. Installing runs a backup
 * step, unpacks the supplied archive over the VM root, then applies chmod to the system tree.
 * Uninstalling takes one of two routes, chosen by a SharedPreferences entry. When a recorded list
 * of relative paths exists, files are restored from a per-VM backup folder; otherwise deleteFiles
 * runs and a recovery archive is unpacked over the root. Exceptions are caught in every route and
 * surface as a false result.
 */
package com.galtator.sdk.gradleplugin;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.galtator.env.VMOSEnvironment;
import com.galtator.logger.VMOSLogger;
import com.galtator.model.AndroidVersion;
import com.galtator.sdk.PluginType;
import com.galtator.sdk.VMOSAppContext;
import com.galtator.sdk.listeners.OnVMOSProgressListener;
import com.galtator.utils.FileUtils;
import com.galtator.utils.SevenZUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

class XposedPluginInstaller extends BasePlugin {
    /**
     * The "plugin" preferences file holds per-VM JSON lists of relative paths, which uninstall
     * reads and then clears after a full restore.
     */
    private final SharedPreferences prefs;

    @Override
    public PluginType getType() {
        return PluginType.XPOSED;
    }

    public XposedPluginInstaller() {
        // The constructor reads the context from VMOSAppContext, so that context must already be
        // set before an instance is created.
        prefs = VMOSAppContext.getContext().getSharedPreferences("plugin", Context.MODE_PRIVATE);
    }

    @Override
    public boolean isInstalled(int otId) {
        // Only the installer app directory is checked, so other plugin files have no effect on the
        // answer. The leading slash still resolves beneath the VM root, because File(parent,
        // child) joins the two.
        File exp = new File(VMOSEnvironment.getVmRootDir(otId), "/system/app/XposedInstaller_3.1.5");
        if (exp.exists()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean install(int otId, File file, OnVMOSProgressListener onVMOSProgressListener, Handler handler) {
        // The result stays false unless unpacking succeeds, so a missing file or any thrown
        // exception returns false.
        boolean result = false;

        try {
            if (file.exists()) {
                String vmRootPath = VMOSEnvironment.getVmRootDir(otId).getAbsolutePath();
                // The backup is taken before unpacking. A non-null recovery file that was not
                // created stops the install, while a null result lets unpacking go ahead.
                File recoveryFile = backupFiles(vmRootPath, file);

                if (recoveryFile != null && !recoveryFile.exists()) {
                    VMOSLogger.w(getClass().getSimpleName() + " 安装插件失败，备份还原文件失败 " + recoveryFile.getAbsolutePath());
                } else {
                    result = unzipArchive(file, vmRootPath, onVMOSProgressListener, handler);
                    if (result) {
                        // waitFor blocks until chmod ends, so the method returns only after the
                        // whole system tree has been processed. Its exit code is not checked.
                        Runtime.getRuntime().exec("chmod 777 -R " + new File(vmRootPath, "system").getAbsolutePath()).waitFor();
                    }
                }
            } else {
                VMOSLogger.w(getClass().getSimpleName() + " 安装插件失败，文件不存在 " + file.getAbsolutePath());
            }
        } catch (Exception e) {
            VMOSLogger.e(e);
        }

        return result;
    }

    @Override
    public boolean uninstall(int otId, AndroidVersion targetVersion, boolean headEnable) {
        PluginType type = PluginType.XPOSED;
        // For XPOSED the key is "plugin_files_xposed_" followed by the formatted VM id, the same
        // entry that restoreBackedUpFiles removes after a full restore.
        String key = "plugin_files_" + type.name().toLowerCase() + "_" + VMOSEnvironment.formatOtId(otId);
        if (prefs.contains(key)) {
            return restoreBackedUpFiles(otId, type, key);
        } else {
            final String vmRootPath = VMOSEnvironment.getVmRootDir(otId).getAbsolutePath();
            File recoveryFile = getRecoveryFile(vmRootPath);
            boolean result = uninstallFromRoot(otId, targetVersion, headEnable, recoveryFile);
            // The recovery archive is deleted only after a successful uninstall, so a failed
            // attempt keeps it for a retry.
            if (result && recoveryFile.exists()) {
                recoveryFile.delete();
            }
            return result;
        }
    }

    /**
     * 还原备份的文件
     */
    @Deprecated
    public boolean restoreBackedUpFiles(int otId, PluginType type, String fileList) {
        // A missing entry or malformed JSON leaves arrayList null, and the method then returns
        // false without touching any file.
        JSONArray arrayList = null;
        try {
            arrayList = new JSONArray(prefs.getString(fileList, null));
        } catch (Exception ignored) {
        }
        try {
            // An empty list also returns false and keeps the preference entry.
            if (arrayList != null && arrayList.length() > 0) {
                File vmRootDir = VMOSEnvironment.getVmRootDir(otId);
                File backupRootFile = getBackupDirectory(otId, type);
                List<File> dirs = new ArrayList<>();
                boolean restoreFailed = false;
                // Each entry is a path relative to both the VM root and the backup directory.
                // Entries whose target no longer exists are skipped.
                for (int i = 0; i < arrayList.length(); i++) {
                    String relativePath = arrayList.optString(i);
                    File targetFile = new File(vmRootDir, relativePath);
                    if (targetFile.exists()) {
                        if (targetFile.isFile()) {
                            File backupFile = new File(backupRootFile, relativePath);
                            // If a backup copy exists, it is copied back over the target. If there
                            // is none, the target is deleted.
                            if (backupFile.exists()) {
                                try {
                                    FileUtils.copyFile(backupFile, targetFile);
                                    VMOSLogger.d("uninstall %s - restore file: %s", type.pluginName, targetFile.getAbsolutePath());
                                } catch (Exception e) {
                                    // A failed copy is recorded so the backups are kept for a retry
                                    restoreFailed = true;
                                    e.printStackTrace();
                                }
                            } else {
                                targetFile.delete();
                                VMOSLogger.d("uninstall %s - delete file: %s", type.pluginName, targetFile.getAbsolutePath());
                            }
                        } else {
                            // Directories are deferred until every file entry has been handled, so
                            // they can be emptied first.
                            dirs.add(targetFile);
                        }
                    }
                }

                // Only directories that are now empty are removed, in list order. If a parent
                // appears before its child, the parent still holds the child when it is checked,
                // so it stays.
                for (File file : dirs) {
                    String[] subFiles = file.list();
                    if (subFiles == null || subFiles.length <= 0) {
                        file.delete();
                        VMOSLogger.d("uninstall %s - delete directory: %s", type.pluginName, file.getAbsolutePath());
                    }
                }

                // Returning false here keeps both the backup folder and the preference entry for
                // another attempt.
                if (restoreFailed) {
                    return false;
                }

                // Cleanup runs only once every copy has succeeded, and the
                // entry is then cleared so this path is not taken again.
                FileUtils.deleteQuietly(backupRootFile);
                VMOSLogger.d("uninstall %s - delete backup directory: %s", type.pluginName, backupRootFile.getAbsolutePath());
                prefs.edit().remove(fileList).apply();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public boolean uninstallFromRoot(int otId, AndroidVersion targetVersion, boolean headEnable, File recoveryFile) {
        boolean result = false;

        try {
            // The recovery archive must exist before anything is deleted, so a missing archive
            // leaves the VM untouched.
            if (recoveryFile.exists()) {
                File vmRootFile = VMOSEnvironment.getVmRootDir(otId);
                // The archive is unpacked over the root only after deleteFiles reports success for
                // this version and head flag.
                if (deleteFiles(vmRootFile, targetVersion, headEnable)) {
                    result = SevenZUtils.unzipArchive(VMOSAppContext.getContext(), recoveryFile.getAbsolutePath(), vmRootFile.getAbsolutePath());
                    if (result) {
                        Runtime.getRuntime().exec("chmod 777 -R " + new File(vmRootFile, "system").getAbsolutePath()).waitFor();
                    }
                } else {
                    VMOSLogger.w(getClass().getSimpleName() + " 卸载插件失败，文件删除失败");
                }
            } else {
                VMOSLogger.w(getClass().getSimpleName() + " 卸载插件失败，文件不存在 " + recoveryFile.getAbsolutePath());
            }
        } catch (Exception e) {
            VMOSLogger.e(e);
        }

        return result;
    }


    private File getBackupDirectory(int otId, PluginType type) {
        // For XPOSED the result is "backup_for_plugin/restore_files_for_xposed_" plus the
        // formatted id. Only the parent folder is created here, not the tag directory itself.
        String tag = "restore_files_for_" + type.name().toLowerCase() + "_" + VMOSEnvironment.formatOtId(otId);
        File tempDir = new File(VMOSEnvironment.getFilesDir(), "backup_for_plugin");
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }

        return new File(tempDir, tag);
    }

    /**
     * Each array lists guest paths relative to the VM root. The variants differ only in whether
     * /system/lib64/libxposed_art.so is included, and in order.
     */
    private final String[] xposedPathsAndroid5Alt = new String[]{"/data/data/de.robv.android.xposed.installer", "/system/app/XposedInstaller_3.1.5", "/system/framework/XposedBridge.jar", "/system/xposed.prop", "/system/lib/libxposed_art.so"};
    private final String[] xposedPathsAndroid5 = new String[]{"/data/data/de.robv.android.xposed.installer", "/system/app/XposedInstaller_3.1.5", "/system/framework/XposedBridge.jar", "/system/xposed.prop", "/system/lib/libxposed_art.so", "/system/lib64/libxposed_art.so"};
    private final String[] xposedPathsAndroid7 = new String[]{"/data/data/de.robv.android.xposed.installer", "/system/app/XposedInstaller_3.1.5", "/system/framework/XposedBridge.jar", "/system/xposed.prop", "/system/lib/libxposed_art.so"};
    private final String[] xposedPathsAndroid7Alt = new String[]{"/data/data/de.robv.android.xposed.installer", "/system/app/XposedInstaller_3.1.5", "/system/framework/XposedBridge.jar", "/system/lib/libxposed_art.so", "/system/lib64/libxposed_art.so", "/system/xposed.prop"};
    private final String[] xposedPathsAndroid9 = new String[]{"/data/data/de.robv.android.xposed.installer", "/system/app/XposedInstaller_3.1.5", "/system/framework/XposedBridge.jar", "/system/lib/libxposed_art.so", "/system/lib64/libxposed_art.so", "/system/xposed.prop"};

    @Override
    public String[] getPaths(AndroidVersion targetVersion, boolean headEnable) {
        // Android 9.0 always gets the six-path list, whatever headEnable is.
        if (AndroidVersion.ANDROID_9_0 == targetVersion) {
            return this.xposedPathsAndroid9;
        } else if (AndroidVersion.ANDROID_7_1 == targetVersion) {
            // For 7.1, headEnable selects the list that includes the lib64 library.
            return headEnable ? this.xposedPathsAndroid7Alt : this.xposedPathsAndroid7;
        } else {
            // For 5.1, headEnable selects the list without lib64, the opposite of 7.1. Any other
            // version yields null, so callers must handle a null array.
            return AndroidVersion.ANDROID_5_1 == targetVersion ? (headEnable ? this.xposedPathsAndroid5Alt : this.xposedPathsAndroid5) : null;
        }
    }
}
