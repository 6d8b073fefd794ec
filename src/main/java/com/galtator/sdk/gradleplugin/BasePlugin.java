package com.galtator.sdk.gradleplugin;

import android.os.Handler;

import com.galtator.logger.VMOSLogger;
import com.galtator.model.AndroidVersion;
import com.galtator.sdk.PluginType;
import com.galtator.sdk.VMOSAppContext;
import com.galtator.sdk.listeners.OnVMOSProgressListener;
import com.galtator.utils.DynamicBoolean;
import com.galtator.utils.FileUtils;
import com.galtator.utils.SevenZUtils;
import com.galtator.utils.ZipUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

abstract class BasePlugin {
    public BasePlugin() {
    }

    public abstract boolean isInstalled(int instanceId);

    public abstract boolean install(int instanceId, File zipFile, OnVMOSProgressListener progressListener, Handler handler);

    public abstract boolean uninstall(int instanceId, AndroidVersion osVersion, boolean isSaaS);

    public abstract boolean uninstallFromRoot(int instanceId, AndroidVersion osVersion, boolean isSaaS, File rootDir);

    public abstract String[] getPaths(AndroidVersion osVersion, boolean isSaaS);

    public abstract PluginType getType();

    /**
     * Creates plugin_recovery as a side effect. The file name is the lowercased type name, e.g.
     * ED_XPOSED gives ed_xposed.zip.
     */
    public File getRecoveryFile(String vmRootPath) {
        File recoveryDir = new File(vmRootPath, "plugin_recovery");
        if (!recoveryDir.exists()) {
            recoveryDir.mkdirs();
        }
        return new File(recoveryDir, getType().name().toLowerCase() + ".zip");
    }

    /**
     * Backs up only existing regular files named in the archive. When none exist, no zip is
     * written, but the path is still returned.
     */
    public File backupFiles(String vmRootPath, File zipFile) {
        File recoveryFile = getRecoveryFile(vmRootPath);
        List<String> archiveFiles = SevenZUtils.getArchiveFiles(VMOSAppContext.getContext(), zipFile.getAbsolutePath());
        ArrayList<File> filesToBackup = new ArrayList<>();
        for (int i = 0; i < archiveFiles.size(); i++) {
            File file = new File(vmRootPath, archiveFiles.get(i));
            if (file.exists() && file.isFile()) {
                VMOSLogger.d(getClass().getSimpleName() + " backup file -> " + file.getAbsolutePath());
                filesToBackup.add(file);
            }
        }
        if (!filesToBackup.isEmpty()) {
            ZipUtils.toZip(filesToBackup.toArray(new File[0]), vmRootPath, recoveryFile);
        }
        return recoveryFile;
    }

    /**
     * A handler is required whenever progressListener is non-null, since every update is posted
     * through it.
     */
    public boolean unzipArchive(File zipFile, String destDir, OnVMOSProgressListener progressListener, Handler handler) {
        boolean unzipped = false;
        DynamicBoolean dynamicBoolean = new DynamicBoolean(true);
        if (SevenZUtils.unzipArchiveWithProgress(VMOSAppContext.getContext(), zipFile.getAbsolutePath(), destDir,
                progressListener == null ? null
                        : (message, progress) -> postProgress(handler, dynamicBoolean, progressListener, message, progress))) {
            unzipped = true;
        }
        dynamicBoolean.set(false);
        return unzipped;
    }

    /**
     * Paths that do not exist are skipped. The result is always true.
     */
    public boolean deleteFiles(File vmRootDir, AndroidVersion osVersion, boolean isSaaS) {
        String[] relativePaths = getPaths(osVersion, isSaaS);
        if (relativePaths != null && relativePaths.length > 0) {
            for (String relativePath : relativePaths) {
                File fileToDelete = new File(vmRootDir, relativePath);
                if (fileToDelete.exists()) {
                    VMOSLogger.d(getClass().getSimpleName() + " delete file -> " + fileToDelete.getAbsolutePath() + " -> " + fileToDelete.exists());
                    FileUtils.deleteQuietly(fileToDelete);
                }
            }
        }
        return true;
    }

    private static void postProgress(Handler handler, DynamicBoolean running, OnVMOSProgressListener listener, @SuppressWarnings("unused") String progressMessage, float progressPercent) {
        handler.post(() -> reportProgress(running, listener, progressPercent));
    }

    /**
     * Updates are forwarded only while the flag is true. The value is scaled by 100 and truncated,
     * so 0.427 becomes 42.
     */
    private static void reportProgress(DynamicBoolean running, OnVMOSProgressListener listener, float percent) {
        if (running.get()) {
            listener.onProgress((int) (percent * 100.0f));
        }
    }

    static void postProgressTo(Handler handler, DynamicBoolean running, OnVMOSProgressListener listener, String progressMessage, float progressPercent) {
        postProgress(handler, running, listener, progressMessage, progressPercent);
    }

    static void reportProgressTo(DynamicBoolean running, OnVMOSProgressListener listener, float percent) {
        reportProgress(running, listener, percent);
    }
}
