package app.diskcache;

import java.io.IOException;
import java.util.LinkedHashMap;

import kotlin.text.Regex;

import okio.FileSystem;
import okio.Path;

/**
 * A size-tracked file cache in one directory. Each key has a {@link JournalEntry} holding two clean
 * files (key.0, key.1); {@link JournalEntry#snapshot()} opens them for reading as an {@link Editor}.
 * File-system failures are not thrown to readers: they set hasIoError instead.
 */
public final class DiskCache {
    /** The keys the cache accepts: 1 to 120 lower-case letters, digits, '_' or '-'. */
    public static final Regex logEncoding = new Regex("[a-z0-9_-]{1,120}");

    public final Path directory;
    public final Files fileSystem;
    /** Entries by key, least recently used first. */
    public final LinkedHashMap<String, JournalEntry> lruEntries = new LinkedHashMap<>(0, 0.75F, true);
    /** Bytes held by the clean files of all entries. */
    public long size;
    public boolean hasIoError;

    public DiskCache(FileSystem fileSystem, Path directory) {
        this.directory = directory;
        this.fileSystem = new Files(fileSystem);
    }

    /**
     * Drops an entry and deletes its clean files. An entry that is still being read or written is
     * only marked as a zombie; the last {@link Editor#close()} removes it.
     */
    public final synchronized boolean removeEntry(JournalEntry entry) {
        if (entry.activeSnapshots > 0 || entry.currentEditor != null) {
            entry.zombie = true;
            return true;
        }
        for (int i = 0; i < entry.cleanFiles.size(); i++) {
            this.fileSystem.delete((Path) entry.cleanFiles.get(i));
            this.size -= entry.lengths[i];
            entry.lengths[i] = 0;
        }
        this.lruEntries.remove(entry.key);
        return true;
    }

    /** The cache's file system; an IOException marks the cache (hasIoError) instead of reaching the caller. */
    public final class Files {
        public final FileSystem delegate;

        Files(FileSystem delegate) {
            this.delegate = delegate;
        }

        public final boolean exists(Path path) {
            try {
                return this.delegate.exists(path);
            } catch (IOException e) {
                hasIoError = true;
                return false;
            }
        }

        public final void delete(Path path) {
            try {
                this.delegate.delete(path, false);
            } catch (IOException e) {
                hasIoError = true;
            }
        }
    }
}
