/*
 * Creates and extracts zip archives with optional progress reporting, entry filtering and
 * cancellation. toZip writes into a sibling .tmp file, walks each given file recursively through
 * addEntryToZip, which names entries by stripping the root path and streams file bodies through
 * copyFileToZip over a channel wrapping the zip stream, then renames the temp file into place.
 * unzip streams entries into a target directory and rejects names that resolve outside it. The
 * boolean overloads pass the default level, no filter and no cancel check, and turn IOException
 * into false.
 */
package com.galtator.utils;

import android.os.SystemClock;
import android.util.Log;
import android.util.SparseArray;

import id.HashMixer;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.WritableByteChannel;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ZipUtils {

    /**
     * Polled during work; returning true makes the running toZip or unzip throw IOException.
     */
    public interface OnCanceledCallback {
        boolean isCanceled();
    }

    /**
     * current and total count bytes of the named entry only, not of the whole archive.
     */
    public interface OnCompressProgressListener {
        void onProgress(long current, long total, String name);
    }

    /**
     * Returning false skips the entry; when zipping, a rejected directory also skips its whole
     * subtree.
     */
    public interface ZipEntryFilter {
        boolean accept(String name, File file);
    }

    /**
     * Keeps the latest byte count per entry, sums them across entries and reports that sum as a
     * percentage of totalSize, at most once per 100 ms.
     */
    public static abstract class SimpleCompressProgressListener implements OnCompressProgressListener {
        private long lastUpdateTime;
        /**
         * Keyed by name.hashCode(), with 0 for a null name, so two names with equal hashes share
         * one slot.
         */
        private final SparseArray<Long> progressByName = new SparseArray<>();
        /**
         * Expected bytes for the whole job; a value of zero makes the division infinite or NaN
         * before the int cast.
         */
        private final long totalSize;

        public abstract void onProgress(int percent, String name);

        public SimpleCompressProgressListener(long totalSize) {
            this.totalSize = totalSize;
        }

        @Override
        public void onProgress(long current, long total, String name) {
            // Stores rather than adds, since current is already cumulative for its entry.
            this.progressByName.put(name == null ? 0 : name.hashCode(), Long.valueOf(current));
            // Calls inside 100 ms of the last report only update the map, so the last update of a
            // job may go unreported.
            if (SystemClock.uptimeMillis() - this.lastUpdateTime >= 100) {
                this.lastUpdateTime = SystemClock.uptimeMillis();
                long sum = 0;
                for (int i = 0; i < this.progressByName.size(); i++) {
                    sum += this.progressByName.valueAt(i).longValue();
                }
                // E.g. entries at 300 and 200 bytes with totalSize 1000 give (500 / 1000) × 100 =
                // 50.
                onProgress((int) ((((float) sum) / ((float) this.totalSize)) * 100.0f), name);
            }
        }
    }

    public static boolean toZip(File[] files, String rootPath, File zipFile) {
        return toZip(files, rootPath, zipFile, null);
    }

    public static boolean unzip(File zipFile, File targetDir) {
        return unzip(zipFile, targetDir, null);
    }

    public static boolean toZip(File[] files, String rootPath, File zipFile, OnCompressProgressListener onCompressProgressListener) {
        try {
            // Level -1 is Deflater.DEFAULT_COMPRESSION.
            toZip(files, rootPath, zipFile, -1, onCompressProgressListener, null, null);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean unzip(File zipFile, File targetDir, OnCompressProgressListener onCompressProgressListener) {
        try {
            unzip(zipFile, targetDir, onCompressProgressListener, null, null);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void toZip(File[] files, String rootPath, File zipFile, int level, OnCompressProgressListener onCompressProgressListener, ZipEntryFilter zipEntryFilter, OnCanceledCallback onCanceledCallback) throws IOException {
        File tempFile = null;
        ZipOutputStream zipOutputStream = null;
        WritableByteChannel channel = null;
        try {
            File parentFile = zipFile.getParentFile();
            if (parentFile != null && !parentFile.exists()) {
                parentFile.mkdirs();
            }
            // Partial output exists only under the .tmp name, which the catch below deletes on any
            // failure.
            tempFile = new File(parentFile, zipFile.getName() + ".tmp");
            zipOutputStream = new ZipOutputStream(new FileOutputStream(tempFile));
            // setLevel throws IllegalArgumentException unless level is -1 or 0 to 9.
            zipOutputStream.setLevel(level);
            // The channel lets copyFileToZip use FileChannel.transferTo into the current entry;
            // closing it also closes the zip stream.
            channel = Channels.newChannel(zipOutputStream);
            // A trailing slash makes stripping basePath leave relative names, e.g. root
            // "/sdcard/a" and file "/sdcard/a/b.txt" give entry "b.txt".
            String basePath = !rootPath.endsWith("/") ? rootPath + "/" : rootPath;
            for (File file : files) {
                addEntryToZip(basePath, file, zipOutputStream, channel, onCompressProgressListener, zipEntryFilter, onCanceledCallback);
            }
            // Both closes must come before the rename so the archive's central directory is in the
            // temp file when it takes the final name.
            channel.close();
            zipOutputStream.close();
            if (!tempFile.renameTo(zipFile)) {
                throw new IOException("rename of temp archive failed");
            }
        } catch (Throwable throwable) {
            if (tempFile != null && tempFile.exists()) {
                tempFile.delete();
            }
            try {
                if (channel != null) {
                    channel.close();
                }
                if (zipOutputStream != null) {
                    zipOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            throw throwable;
        }
    }

    public static void unzip(File zipFile, File targetDir, OnCompressProgressListener onCompressProgressListener, ZipEntryFilter zipEntryFilter, OnCanceledCallback onCanceledCallback) throws IOException {
        ZipInputStream zipInputStream = null;
        try {
            zipInputStream = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipFile)));
            ZipEntry zipEntry;
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                // Checked once per entry, so a large entry is copied to the end before
                // cancellation takes effect.
                if (onCanceledCallback != null && onCanceledCallback.isCanceled()) {
                    throw new IOException("unzip was cancelled");
                }
                String name = zipEntry.getName();
                File outFile = new File(targetDir, zipEntry.getName());
                // Canonical paths resolve ".." and symlinks, so an entry "../x" under "/data/t"
                // becomes "/data/x" and fails the check below.
                String targetPath = targetDir.getCanonicalPath();
                String outPath = outFile.getCanonicalPath();
                // Reject entries that would be written outside the target directory
                if (!outPath.equals(targetPath) && !outPath.startsWith(targetPath + File.separator)) {
                    // SecurityException is unchecked, so the boolean unzip overload lets it escape
                    // instead of returning false.
                    throw new SecurityException("unzip path error");
                }
                // The filter runs after the path check, so it cannot admit an outside path; a
                // rejected directory entry skips only that entry, not the files listed under it.
                if (zipEntryFilter != null && !zipEntryFilter.accept(name, outFile)) {
                    continue;
                }
                if (zipEntry.isDirectory()) {
                    outFile.mkdirs();
                    continue;
                }
                // Parents are created here as well, since an archive need not list a directory
                // entry before its files.
                File parentFile = outFile.getParentFile();
                if (parentFile != null && !parentFile.exists()) {
                    parentFile.mkdirs();
                }
                BufferedOutputStream outputStream = null;
                try {
                    outputStream = new BufferedOutputStream(new FileOutputStream(outFile));
                    // 80 KiB buffer, the same chunk size copyFileToZip transfers per step.
                    byte[] buffer = new byte[81920];
                    long written = 0;
                    int read;
                    while ((read = zipInputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, read);
                        written += read;
                        if (onCompressProgressListener != null) {
                            // total is the entry's declared size, which ZipInputStream reports as
                            // -1 when it is not yet known.
                            onCompressProgressListener.onProgress(written, zipEntry.getSize(), name);
                        }
                    }
                    outputStream.flush();
                } catch (Throwable throwable) {
                    if (outputStream != null) {
                        outputStream.close();
                    }
                    zipInputStream.closeEntry();
                    throw throwable;
                }
                outputStream.close();
                zipInputStream.closeEntry();
            }
        } catch (Throwable throwable) {
            if (zipInputStream != null) {
                zipInputStream.close();
            }
            throw throwable;
        }
        zipInputStream.close();
    }

    /**
     * Sums the declared uncompressed sizes of non-directory entries; on any error it returns the
     * sum so far, 0 when the file cannot be opened.
     */
    public static long getEntriesSize(File file) {
        long size = 0;
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(file);
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry zipEntry = entries.nextElement();
                if (!zipEntry.isDirectory()) {
                    size += zipEntry.getSize();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return size;
    }

    /**
     * Streams the file into the entry the caller already opened, in 80 KiB transferTo steps,
     * reports cumulative position against the file length, then closes the entry.
     */
    private static void copyFileToZip(String entryName, File file, ZipOutputStream zipOutputStream, WritableByteChannel writableByteChannel, OnCompressProgressListener onCompressProgressListener, OnCanceledCallback onCanceledCallback) throws IOException {
        FileChannel channel = new FileInputStream(file).getChannel();
        try {
            // Length is taken once up front, so bytes appended later are not copied.
            long length = file.length();
            long position = 0;
            while (position < length) {
                position += channel.transferTo(position, 81920, writableByteChannel);
                // Checked after each chunk, so one more chunk is written after cancellation is
                // requested.
                if (onCanceledCallback != null && onCanceledCallback.isCanceled()) {
                    throw new IOException("zip was cancelled");
                } else if (onCompressProgressListener != null) {
                    onCompressProgressListener.onProgress(position, length, entryName);
                }
            }
            // Closed only on success; on failure toZip's catch closes the whole stream.
            zipOutputStream.closeEntry();
        } finally {
            channel.close();
        }
    }

    /**
     * Adds one file or directory and, for a directory, every readable descendant depth first, all
     * under names relative to basePath.
     */
    private static void addEntryToZip(String basePath, File file, ZipOutputStream zipOutputStream, WritableByteChannel writableByteChannel, OnCompressProgressListener onCompressProgressListener, ZipEntryFilter zipEntryFilter, OnCanceledCallback onCanceledCallback) throws IOException {
        // Missing or unreadable files are skipped with no entry and no exception.
        if (file.exists() && file.canRead()) {
            boolean isDirectory = file.isDirectory();
            String absolutePath = file.getAbsolutePath();
            // replace strips every occurrence of basePath, not just a prefix; a file outside
            // rootPath keeps its absolute path as the entry name.
            absolutePath = absolutePath.replace(basePath, "");
            if (isDirectory) {
                absolutePath = HashMixer.concat(absolutePath, "/");
            }
            if (zipEntryFilter == null || zipEntryFilter.accept(absolutePath, file)) {
                zipOutputStream.putNextEntry(new ZipEntry(absolutePath));
                // A directory entry carries no data, so it is closed at once before its children
                // open their own entries.
                if (isDirectory) {
                    zipOutputStream.closeEntry();
                    // listFiles gives null on an I/O error, in which case the children are
                    // skipped.
                    File[] listFiles = file.listFiles();
                    if (listFiles != null) {
                        for (File child : listFiles) {
                            addEntryToZip(basePath, child, zipOutputStream, writableByteChannel, onCompressProgressListener, zipEntryFilter, onCanceledCallback);
                        }
                    }
                } else if (file.isFile()) {
                    copyFileToZip(absolutePath, file, zipOutputStream, writableByteChannel, onCompressProgressListener, onCanceledCallback);
                }
                return;
            }
            // Reached only when the filter rejects the entry; a rejected directory is not
            // descended into.
            Log.d("ZipUtils", "filter " + file.getAbsolutePath());
        }
    }
}
