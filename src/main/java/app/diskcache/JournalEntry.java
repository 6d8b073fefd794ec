/*
 * Tracks one cache key: two clean file paths and two matching .tmp paths under the cache
 * directory, their lengths, readability and zombie state, the current editor, and the count of
 * open snapshot holds. snapshot hands out an Editor only after every clean file is found. Each
 * hand-out adds one to activeSnapshots, and Editor.close takes it back.
 */
package app.diskcache;

import app.core.CursorWriter;

import java.io.IOException;
import java.util.ArrayList;

import okio.Path;

public final class JournalEntry {
    public boolean readable;
    public boolean zombie;
    public CursorWriter currentEditor;
    public int activeSnapshots;
    public final DiskCache cache;
    public final String key;
    public final long[] lengths;
    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;

    public JournalEntry(DiskCache cache, String key) {
        this.cache = cache;
        this.key = key;
        this.lengths = new long[2];
        this.cleanFiles = new ArrayList(2);
        this.dirtyFiles = new ArrayList(2);
        StringBuilder builder = new StringBuilder(key);
        builder.append('.');
        int length = builder.length();
        for (int i2 = 0; i2 < 2; i2++) {
            builder.append(i2);
            this.cleanFiles.add(this.cache.directory.resolve(builder.toString()));
            builder.append(".tmp");
            this.dirtyFiles.add(this.cache.directory.resolve(builder.toString()));
            // Cutting back to the saved length resets the builder to the key plus a dot, so key
            // abc yields abc.0, abc.0.tmp, abc.1 and abc.1.tmp.
            builder.setLength(length);
        }
    }

    // Returns null when the entry is not readable or one of its clean files is missing.
    public final Editor snapshot() {
        // An entry with an editor attached, or marked zombie, gets no new snapshot either.
        if (!this.readable || this.currentEditor != null || this.zombie) {
            return null;
        }
        ArrayList file = this.cleanFiles;
        int i2 = file.size();
        DiskCache diskCache = this.cache;
        int i3 = 0;
        while (true) {
            if (i3 >= i2) {
                this.activeSnapshots++;
                return new Editor(diskCache, this);
            }
            Path path = (Path) this.cleanFiles.get(i3);
            boolean present = diskCache.fileSystem.exists(path);
            if (present) {
                i3++;
            } else {
                try {
                    if (false) {
                        throw (IOException) null;
                    } else {
                        // When a clean file is missing, the entry is removed from the cache before
                        // null is returned.
                        diskCache.removeEntry(this);
                        return null;
                    }
                } catch (IOException e2) {
                    return null;
                }
            }
        }
    }
}
