package com.galtator.core;

import com.galtator.logger.VMOSLogger;
import com.galtator.sdk.files.VmFile;

import id.HashMixer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

final class ApkSnapshotCache {
    private static final Map<String, LockEntry> lockEntries = new HashMap<>();
    private ApkSnapshotCache() {
    }

    private static File resolveChild(File parent, String childName) throws IOException {
        File child = new File(parent, childName);
        if (!child.getCanonicalFile().equals(child)) throw new IOException(
                "APK snapshot entry must not be a symbolic link");
        return child;
    }

    public static List<String> snapshotApks(List<String> guestPaths, File packageRoot,
            File snapshotRoot, boolean staticBoot, VmFile.Transport transport) {
        try {
            if (!staticBoot) {
                List<String> paths = new ArrayList<>();
                for (String path : guestPaths) paths.add(new File(packageRoot, path).getAbsolutePath());
                return paths;
            }
            if (snapshotRoot == null) throw new IOException("APK snapshot directory is unavailable");
            FileCopier.checkHostPath(snapshotRoot.getPath(), packageRoot);
            File snapshotDir = snapshotRoot.getCanonicalFile();
            if (!snapshotDir.isDirectory() && !snapshotDir.mkdirs() && !snapshotDir.isDirectory()) {
                throw new IOException("Failed to create APK snapshot directory");
            }
            String cacheKey = snapshotDir.getPath();
            LockEntry entry = acquireLock(cacheKey);
            try (RandomAccessFile lockFile = new RandomAccessFile(
                    resolveChild(snapshotDir, ".lock"), "rw");
                 FileChannel channel = lockFile.getChannel();
                 FileLock lock = channel.lock()) {
                removeTempFiles(snapshotDir);
                removeLegacySnapshots(snapshotDir);
                pruneStaleSnapshots(snapshotDir, new HashSet<>(guestPaths), transport);
                List<String> paths = new ArrayList<>();
                for (String guestPath : guestPaths) paths.add(copyApkSnapshot(
                        guestPath, snapshotDir, transport));
                return paths;
            } finally {
                releaseLock(cacheKey, entry);
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public static String snapshotApk(String guestPath, File packageRoot, File snapshotRoot,
            boolean staticBoot, VmFile.Transport transport) {
        if (guestPath == null) return null;
        if (!staticBoot) return new File(packageRoot, guestPath).getAbsolutePath();
        return snapshotApks(Collections.singletonList(guestPath), packageRoot, snapshotRoot,
                true, transport).get(0);
    }

    private static String copyApkSnapshot(String guestPath, File snapshotDir,
            VmFile.Transport transport) throws IOException {
        VmFile guestApk = VmFile.connect(guestPath, transport);
        String pathDigest = sha256Hex(guestPath);
        File snapshot = resolveChild(snapshotDir, HashMixer.concat(pathDigest, ".apk"));
        File sourcePath = resolveChild(snapshotDir, HashMixer.concat(pathDigest, ".path"));
        if (!guestApk.exists()) {
            deleteFile(snapshot);
            deleteFile(sourcePath);
        }
        if (!guestApk.isFile() || !guestApk.canRead()) {
            throw new IOException("Guest APK is not a readable regular file");
        }
        File temp = File.createTempFile("apk-", ".part", snapshotDir);
        try {
            long copied = 0;
            try (InputStream input = guestApk.newInputStream();
                    FileOutputStream output = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = input.read(buffer)) != -1) {
                    if (count == 0 || count > guestApk.length() - copied) {
                        throw new IOException("Guest APK size changed during copy");
                    }
                    output.write(buffer, 0, count);
                    copied += count;
                }
            }
            VmFile stableGuestApk = VmFile.connect(guestPath, transport);
            if (!stableGuestApk.isFile() || copied != guestApk.length()
                    || stableGuestApk.length() != copied
                    || stableGuestApk.lastModified() != guestApk.lastModified()
                    || temp.length() != copied) {
                throw new IOException("Guest APK changed during snapshot publication");
            }
            if (!temp.setLastModified(guestApk.lastModified())) {
                throw new IOException("Failed to preserve APK snapshot modification time");
            }
            writeSourcePath(guestPath, sourcePath, snapshotDir);
            if (!temp.renameTo(snapshot)) throw new IOException("Failed to publish APK snapshot");
            return snapshot.getAbsolutePath();
        } finally {
            if (temp.exists() && !temp.delete()) throw new IOException(
                    "Failed to remove unpublished APK snapshot");
        }
    }

    private static void removeTempFiles(File snapshotDir) throws IOException {
        File[] entries = snapshotDir.listFiles();
        if (entries == null) throw new IOException("Failed to list APK snapshots");
        for (File entry : entries) if (entry.getName().matches("apk-[0-9]+\\.part")) deleteFile(entry);
    }

    private static void deleteFile(File file) throws IOException {
        if (file.exists() && !file.delete()) throw new IOException("Failed to remove APK snapshot entry");
    }

    private static void writeSourcePath(String guestPath, File sourcePath, File snapshotDir)
            throws IOException {
        File temp = File.createTempFile("apk-", ".part", snapshotDir);
        try {
            try (FileOutputStream output = new FileOutputStream(temp)) {
                output.write(guestPath.getBytes(StandardCharsets.UTF_8));
            }
            if (!temp.renameTo(sourcePath)) throw new IOException("Failed to publish APK source path");
        } finally {
            deleteFile(temp);
        }
    }

    private static void pruneStaleSnapshots(File snapshotDir, Set<String> guestPaths,
            VmFile.Transport transport) throws IOException {
        File[] entries = snapshotDir.listFiles();
        if (entries == null) throw new IOException("Failed to list APK snapshot source paths");
        for (File entry : entries) {
            String name = entry.getName();
            if (!name.matches("[0-9a-f]{64}\\.path")) continue;
            File sourcePath = resolveChild(snapshotDir, name);
            String guestPath;
            try (FileInputStream input = new FileInputStream(sourcePath)) {
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int count;
                while ((count = input.read(buffer)) != -1) {
                    if (output.size() + count > 16384) {
                        throw new IOException("APK source path exceeds the size limit");
                    }
                    output.write(buffer, 0, count);
                }
                guestPath = new String(output.toByteArray(), StandardCharsets.UTF_8);
            }
            if (!guestPath.startsWith("/") || guestPath.indexOf('\u0000') >= 0
                    || !name.equals(sha256Hex(guestPath) + ".path")) {
                throw new IOException("Invalid APK snapshot source path");
            }
            if (guestPaths.contains(guestPath)) continue;
            File snapshot = resolveChild(snapshotDir, name.substring(0, 64) + ".apk");
            if (!snapshot.exists()) deleteFile(sourcePath);
            else {
                VmFile source;
                try {
                    source = VmFile.connect(guestPath, transport);
                } catch (Exception e) {
                    // connect may throw IOException without declaring it
                    if (!(e instanceof IOException)) throw e;
                    VMOSLogger.w("APK snapshot cleanup postponed: %s", e.getMessage());
                    return;
                }
                if (!source.exists()) {
                    deleteFile(snapshot);
                    deleteFile(sourcePath);
                }
            }
        }
    }

    private static LockEntry acquireLock(String key) throws IOException {
        LockEntry entry;
        synchronized (lockEntries) {
            entry = lockEntries.get(key);
            if (entry == null) {
                entry = new LockEntry();
                lockEntries.put(key, entry);
            }
            entry.refCount++;
        }
        try {
            entry.lock.lockInterruptibly();
        } catch (InterruptedException e) {
            synchronized (lockEntries) {
                if (--entry.refCount == 0) lockEntries.remove(key);
            }
            Thread.currentThread().interrupt();
            throw new IOException("APK snapshot query interrupted", e);
        }
        return entry;
    }

    private static void releaseLock(String key, LockEntry entry) {
        entry.lock.unlock();
        synchronized (lockEntries) {
            if (--entry.refCount == 0) lockEntries.remove(key);
        }
    }

    private static String sha256Hex(String value) throws IOException {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(
                    value.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format(Locale.ROOT, "%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IOException("SHA-256 is unavailable", e);
        }
    }

    private static void removeLegacySnapshots(File snapshotDir) throws IOException {
        File[] entries = snapshotDir.listFiles();
        if (entries == null) throw new IOException("Failed to list legacy APK snapshots");
        for (File entry : entries) {
            String name = entry.getName();
            if (!name.matches("[0-9a-f]{64}\\.apk")) continue;
            if (!resolveChild(snapshotDir, name.substring(0, 64) + ".path").exists()) {
                deleteFile(resolveChild(snapshotDir, name));
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class LockEntry {
        final ReentrantLock lock = new ReentrantLock();
        int refCount;

        private LockEntry() {
        }
    }
}
