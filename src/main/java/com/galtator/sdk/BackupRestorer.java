package com.galtator.sdk;

import com.galtator.env.VMOSEnvironment;
import com.galtator.logger.VMOSLogger;
import com.galtator.sdk.listeners.OnFilenameProgressListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipFile;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Backs up and restores a VM's data directory (VMOSEnvironment.getVmRootDir) as a zip archive.
 * A backup carries backup_info.json with the unpacked size ("length"), which the backup readers
 * check; a legacy backup has none. At most one backup and one restore run per VM; a second call
 * for the same VM fails while one runs.
 */
final class BackupRestorer {
    static final String BACKUP_INFO = "backup_info.json";

    private final Map<Integer, ArchiveCompressor> backups = new ConcurrentHashMap<>();
    private final Map<Integer, ArchiveCompressor> restores = new ConcurrentHashMap<>();

    /** dest is the archive file, or a directory that gets "otXX.zip". */
    boolean backup(int vmId, File dest, OnFilenameProgressListener listener) {
        File root = VMOSEnvironment.getVmRootDir(vmId);
        if (!root.isDirectory()) return false;
        ArchiveCompressor compressor = new ArchiveCompressor();
        if (backups.putIfAbsent(vmId, compressor) != null) return false;
        File archive = dest.isDirectory() ? new File(dest, VMOSEnvironment.formatOtId(vmId) + ".zip") : dest;
        File info = new File(root, BACKUP_INFO);
        try {
            writeInfo(info, new JSONObject().put("length", ArchiveCompressor.sizeOf(root)));
            compressor.compress(root, archive, listener);
            return archive.isFile();
        } catch (IOException | JSONException e) {
            VMOSLogger.e("backup vm %d failed", vmId, e);
            archive.delete();
            return false;
        } finally {
            info.delete();
            backups.remove(vmId);
        }
    }

    /** source is the archive file, or a directory that holds "otXX.zip". forceLegacy skips the backup_info.json check. */
    boolean restore(int vmId, File source, boolean forceLegacy, OnFilenameProgressListener listener) {
        File archive = source.isDirectory() ? new File(source, VMOSEnvironment.formatOtId(vmId) + ".zip") : source;
        if (!archive.isFile()) return false;
        ArchiveCompressor compressor = new ArchiveCompressor();
        if (restores.putIfAbsent(vmId, compressor) != null) return false;
        File root = VMOSEnvironment.getVmRootDir(vmId);
        try {
            if (!forceLegacy) {
                try (ZipFile zip = new ZipFile(archive)) {
                    if (zip.getEntry(BACKUP_INFO) == null) return false;
                }
            }
            compressor.extract(archive, root, listener);
            new File(root, BACKUP_INFO).delete();
            return true;
        } catch (IOException | RuntimeException e) {
            VMOSLogger.e("restore vm %d failed", vmId, e);
            return false;
        } finally {
            restores.remove(vmId);
        }
    }

    /** Parses the backup info and stores it as the VM's backup_info.json. */
    void restoreBackupInfo(int vmId, String backupInfoString) throws JSONException {
        JSONObject info = new JSONObject(backupInfoString);
        try {
            writeInfo(new File(VMOSEnvironment.getVmRootDir(vmId), BACKUP_INFO), info);
        } catch (IOException e) {
            VMOSLogger.e("restore backup info vm %d failed", vmId, e);
        }
    }

    void cancelBackup(int vmId) {
        ArchiveCompressor compressor = backups.get(vmId);
        if (compressor != null) compressor.cancel();
    }

    void cancelRestore(int vmId) {
        ArchiveCompressor compressor = restores.get(vmId);
        if (compressor != null) compressor.cancel();
    }

    private static void writeInfo(File file, JSONObject info) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(info.toString().getBytes(StandardCharsets.UTF_8));
        }
    }
}
