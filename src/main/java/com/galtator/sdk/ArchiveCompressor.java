package com.galtator.sdk;

import com.galtator.sdk.listeners.OnFilenameProgressListener;
import com.galtator.utils.ZipUtils;

import java.io.File;
import java.io.IOException;

/**
 * One running backup or restore of a VM's data directory as a zip archive. cancel makes the
 * running zip or unzip stop with an IOException at its next check.
 */
final class ArchiveCompressor implements ZipUtils.OnCanceledCallback {
    private volatile boolean canceled;

    @Override
    public boolean isCanceled() {
        return canceled;
    }

    void cancel() {
        canceled = true;
    }

    /** Zips the files under root into dest; entry names are relative to root. */
    void compress(File root, File dest, OnFilenameProgressListener listener) throws IOException {
        File[] files = root.listFiles();
        if (files == null) throw new IOException("cannot list " + root);
        long totalSize = 0;
        for (File file : files) totalSize += sizeOf(file);
        ZipUtils.toZip(files, root.getAbsolutePath(), dest, 1, progressListener(totalSize, listener), null, this);
    }

    /** Unzips source into root. */
    void extract(File source, File root, OnFilenameProgressListener listener) throws IOException {
        if (!root.isDirectory() && !root.mkdirs()) throw new IOException("cannot create " + root);
        ZipUtils.unzip(source, root, progressListener(ZipUtils.getEntriesSize(source), listener), null, this);
    }

    private ZipUtils.OnCompressProgressListener progressListener(long totalSize, OnFilenameProgressListener listener) {
        return listener == null ? null : new FilenameProgressAdapter(this, totalSize, listener);
    }

    static long sizeOf(File file) {
        if (!file.isDirectory()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) for (File child : children) size += sizeOf(child);
        return size;
    }
}
