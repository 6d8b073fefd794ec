/*
 * Two-level cache of guest app labels and icons, keyed by a string. On disk it uses files named
 * key.label, key.png and key.no-icon in one directory, and in memory a BoundedLinkedCache of
 * VmAppMetadata. storeIcon publishes the files, records the entry and then trims the directory.
 * getIcon checks that the files still form a valid entry before answering from memory or
 * rebuilding the entry from disk. Both hold the same lock object, so a lookup through this
 * instance never sees a store half done.
 */
package com.galtator.plus.core.vmsdk.internal;

import app.coroutines.KeyComparator;
import app.vm.model.VmAppMetadata;
import com.galtator.logger.VMOSLogger;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class GuestIconCache {
    public final File dir;
    public final BoundedLinkedCache cache = new BoundedLinkedCache(32, 0.75F, true, 1);
    public final Object lock = new Object();

    public GuestIconCache(File file) {
        this.dir = file;
    }

    /** The guest icon cache of the app: the guest-app-icons-v2 folder of its cache directory, where the loader stages icons. */
    public static GuestIconCache from(android.content.Context context) {
        return new GuestIconCache(new File(context.getCacheDir(), "guest-app-icons-v2"));
    }

    /** The cached entry under [key], as the loader looks it up: {@link #getIcon}. */
    public final VmAppMetadata get(String key) {
        return getIcon(key);
    }

    /**
     * An entry counts only when key.label is 1 to 4096 bytes long and there is either a non-empty
     * key.png or a key.no-icon of exactly one byte. Otherwise the memory entry is dropped and null
     * is returned, while the files stay on disk.
     */
    public final VmAppMetadata getIcon(String str) {
        synchronized (this.lock) {
            File file = new File(this.dir, str.concat(".label"));
            File file2 = new File(this.dir, str.concat(".png"));
            File file3 = new File(this.dir, str.concat(".no-icon"));
            if (file.isFile() && 1 <= file.length() && file.length() < 4097 && ((file2.isFile() && file2.length() > 0) || (file3.isFile() && file3.length() == 1))) {
                long currentTimeMillis = System.currentTimeMillis();
                file.setLastModified(currentTimeMillis);
                if (file2.isFile()) {
                    file2.setLastModified(currentTimeMillis);
                }
                VmAppMetadata vmAppMetadata = (VmAppMetadata) this.cache.get(str);
                if (vmAppMetadata == null) {
                    // On a memory miss the label comes from the file through va.i_2.u, and the
                    // icon path is kept only for a non-empty key.png, so a no-icon entry gets a
                    // null path.
                    VmAppMetadata vmAppMetadata2 = new VmAppMetadata(va.i_2.u(file), file2.isFile() && file2.length() > 0 ? file2.getPath() : null);
                    this.cache.put(str, vmAppMetadata2);
                    vmAppMetadata = vmAppMetadata2;
                }
                return vmAppMetadata;
            }
            this.cache.remove(str);
            return null;
        }
    }

    public final VmAppMetadata storeIcon(File file, String str, String str2) throws IOException {
        String path;
        synchronized (this.lock) {
            if (!this.dir.isDirectory() && !this.dir.mkdirs()) {
                throw new IllegalStateException("Unable to create guest metadata cache");
            }
            File file2 = new File(this.dir, str.concat(".png"));
            File file3 = new File(this.dir, str.concat(".no-icon"));
            // The given file is renamed into key.png, not copied, so it is gone from its old place
            // afterwards. A failed rename throws IllegalStateException before any label is
            // written.
            if (file != null) {
                if (!file.renameTo(file2)) {
                    throw new IllegalStateException("Unable to publish guest icon cache");
                }
                deleteQuietly(file3);
            } else {
                deleteQuietly(file2);
                va.i_2.w(file3, "1");
            }
            // The label goes to a temporary file and is renamed into place last. So key.label,
            // which getIcon and trimCache treat as the mark of an entry, only appears once the
            // icon or no-icon marker is already there; the finally block removes the temp file if
            // the write or rename failed.
            File createTempFile = File.createTempFile("guest-label-", ".tmp", this.dir);
            try {
                va.i_2.w(createTempFile, hb.i_2.A0(512, str2));
                if (!createTempFile.renameTo(new File(this.dir, str.concat(".label")))) {
                    throw new IllegalStateException("Unable to publish guest label cache");
                }
            } finally {
                if (createTempFile.exists()) {
                    deleteQuietly(createTempFile);
                }
            }
            if (file != null) {
                path = file2.getPath();
            } else {
                path = null;
            }
            VmAppMetadata vmAppMetadata = new VmAppMetadata(hb.i_2.A0(512, str2), path);
            this.cache.put(str, vmAppMetadata);
            trimCache(str);
            return vmAppMetadata;
        }
    }

    // Drops orphaned files, then evicts the oldest entries beyond 512 items, 8 MiB of icons or 1 MiB of labels.
    public final void trimCache(String str) {
        File[] field = this.dir.listFiles(new CacheFileFilter(1));
        if (field == null) {
            field = new File[0];
        }
        int size = 0;
        ArrayList arrayList = new ArrayList();
        for (File file : field) {
            // First pass: any file from the first listing that has no key.label with the same base
            // name is deleted.
            if (!new File(this.dir, va.i_2.s(file).concat(".label")).isFile()) {
                arrayList.add(file);
            }
        }
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            deleteQuietly((File) it2.next());
        }
        File[] list = this.dir.listFiles(new CacheFileFilter(2));
        if (list == null) {
            list = new File[0];
        }
        long j = 0;
        long j2 = 0;
        for (Object obj : la.m_2.v0(list, new KeyComparator(11))) {
            int i = size + 1;
            if (size < 0) {
                ErrorHelper.throwIndexOverflow();
                throw null;
            }
            File file2 = (File) obj;
            String baseName = va.i_2.s(file2);
            File file3 = new File(this.dir, baseName.concat(".png"));
            File file4 = new File(this.dir, baseName.concat(".no-icon"));
            j += file3.length();
            long length = file2.length();
            j2 += length;
            // Entries are walked in KeyComparator(11) order, summing icon and label bytes,
            // including those of evicted entries. An entry is evicted at position 512 or beyond,
            // or once icons exceed 8388608 bytes (8 MiB) or labels exceed 1048576 bytes (1 MiB),
            // unless it is the key just stored. Example: with 600 small entries, positions 512 to
            // 599 go.
            if (!baseName.equals(str) && (size >= 512 || j > 8388608 || j2 > 1048576)) {
                deleteQuietly(file2);
                deleteQuietly(file3);
                deleteQuietly(file4);
                this.cache.remove(baseName);
            }
            size = i;
        }
    }

    /**
     * Deletes only an existing file; a failed delete is logged as a warning instead of thrown, so
     * cleanup does not abort a store.
     */
    public static void deleteQuietly(File file) {
        if (file.exists() && !file.delete()) {
            VMOSLogger.wt("VmGuestAppIcon", "guest metadata cache cleanup failed");
        }
    }
}
