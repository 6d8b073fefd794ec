/*
 * Copies a source APK into a private staging directory under a temporary name, checks that its
 * size stayed constant, syncs it to disk and then renames it into a shared directory as
 * install-<uuid>.apk. Both directories are resolved against their canonical parents and refused if
 * they are symbolic links; the private one is created when missing and limited to its owner. The
 * returned object owns the published file, and close deletes it, which suits try-with-resources.
 * On a failure during staging the partial copy is removed.
 */
package com.galtator.core;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

import lombok.SneakyThrows;

/** Stages an APK into a shared directory by way of a private partial copy. */
final class ApkStage implements Closeable {
    /**
     * The published file in the shared directory, fixed at construction.
     */
    private final File stagedFile;

    /** Copies an APK into private staging, then publishes it into the shared directory by rename. */
    @SneakyThrows
    public static ApkStage stage(File source, File privateStagingDir, File sharedStagingDir) {
        if (!source.isFile()) {
            throw new IOException("APK source must be a regular file");
        }
        // Only the private directory is created when absent; the shared one must already exist.
        File privateDir = prepareStagingDir(privateStagingDir, true);
        File sharedDir = prepareStagingDir(sharedStagingDir, false);
        // Keeps the unfinished copy out of the shared directory; the separator suffix stops
        // /a/shared2 from matching /a/shared.
        if (privateDir.equals(sharedDir) || privateDir.getPath().startsWith(sharedDir.getPath() + File.separator)) {
            throw new IOException("APK staging must be outside the shared directory");
        }
        // createTempFile picks a unique name, so parallel stagings in one directory do not
        // collide.
        File partial = File.createTempFile("install-", ".partial", privateDir);
        try {
            // Owner-only read and write access.
            if (!partial.setReadable(false, false) || !partial.setWritable(false, false)
                    || !partial.setExecutable(false, false) || !partial.setReadable(true, true)
                    || !partial.setWritable(true, true)) {
                throw new IOException("Failed to protect private APK staging");
            }
            // Expected size is read once; the loop stops if more bytes arrive and the total is
            // checked again afterwards.
            long expected = source.length();
            long copied = 0;
            try (FileInputStream input = new FileInputStream(source);
                    FileOutputStream output = new FileOutputStream(partial)) {
                byte[] buffer = new byte[65_536];
                int count;
                while ((count = input.read(buffer)) != -1) {
                    // A zero-byte read would loop forever, so it counts as failure.
                    if (count == 0) {
                        throw new IOException("APK source read made no progress");
                    }
                    // expected - copied is what may still arrive; with 100000 expected and 65536
                    // copied, a further full 65536-byte read fails.
                    if (count > expected - copied) {
                        throw new IOException("APK source grew during staging");
                    }
                    output.write(buffer, 0, count);
                    copied += count;
                }
                // Also catches a source that shrank, or changed length after the last read.
                if (copied != expected || source.length() != expected) {
                    throw new IOException("APK source size changed during staging");
                }
                // Contents reach storage before the file appears under its shared name.
                output.getFD().sync();
            }
            File target = new File(sharedDir, "install-" + UUID.randomUUID() + ".apk");
            // renameTo returns false rather than copying when it cannot move the file, for example
            // across file systems; the catch then deletes the partial copy.
            if (!partial.renameTo(target)) {
                throw new IOException("Failed to atomically publish APK");
            }
            return new ApkStage(target);
        } catch (IOException | RuntimeException e) {
            // A delete that fails because the file is already gone is not reported.
            if (!partial.delete() && partial.exists()) {
                e.addSuppressed(new IOException("Failed to remove incomplete APK"));
            }
            throw e;
        }
    }

    /** Resolves the directory and rejects a directory that is a symbolic link. */
    private static synchronized File prepareStagingDir(File directory, boolean create) throws IOException {
        File parent = directory.getAbsoluteFile().getParentFile();
        if (parent == null) {
            throw new IOException("APK staging directory requires a parent");
        }
        // Only the parent is canonicalised, so the comparison differs when the last component
        // resolves elsewhere, as a symbolic link does.
        File resolved = new File(parent.getCanonicalFile(), directory.getName());
        if (!resolved.equals(resolved.getCanonicalFile())) {
            throw new IOException("APK staging directory must not be a symbolic link");
        }
        // A newly made directory gets owner read, write and execute, the last needed to enter it;
        // an existing one keeps its permissions.
        if (create && !resolved.isDirectory()) {
            if (!resolved.mkdir()) {
                throw new IOException("Failed to create APK staging directory");
            }
            if (!resolved.setReadable(false, false) || !resolved.setWritable(false, false)
                    || !resolved.setExecutable(false, false) || !resolved.setReadable(true, true)
                    || !resolved.setWritable(true, true) || !resolved.setExecutable(true, true)) {
                throw new IOException("Failed to protect private APK staging");
            }
        }
        if (!resolved.isDirectory()) {
            throw new IOException("APK staging directory does not exist");
        }
        return resolved;
    }

    private ApkStage(File stagedFile) {
        this.stagedFile = stagedFile;
    }

    /** Deletes the staged APK; throws an {@link IOException} if it remains. */
    @Override
    @SneakyThrows
    public void close() throws IOException {
        // Treats an already missing file as removed, so repeated close calls succeed.
        if (!stagedFile.delete() && stagedFile.exists()) {
            throw new IOException("Failed to remove staged APK");
        }
    }

    public File getStagedFile() {
        return stagedFile;
    }
}
