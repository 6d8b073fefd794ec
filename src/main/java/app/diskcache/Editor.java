/*
 * Releases one snapshot hold on a JournalEntry. close acts only once; under the DiskCache lock it
 * decrements activeSnapshots, and it removes a zombie entry when the count reaches zero.
 */
package app.diskcache;

import kotlin.text.Regex;

import java.io.Closeable;

public final class Editor implements Closeable {
    public boolean closed;
    public final DiskCache cache;
    public final JournalEntry entry;

    public Editor(DiskCache cache, JournalEntry entry) {
        this.cache = cache;
        this.entry = entry;
    }

    @Override
    public final void close() {
        if (!this.closed) {
            this.closed = true;
            DiskCache diskCache = this.cache;
            synchronized (diskCache) {
                JournalEntry entry = this.entry;
                int i = --entry.activeSnapshots;
                if (entry.zombie) {
                     // Example: with two holds open on a zombie entry, the first close leaves 1
                     // and keeps the entry; the second reaches 0 and removes it.
                     if (i == 0) {
                         Regex writeJournal = DiskCache.logEncoding;
                         diskCache.removeEntry(entry);
                     }
                }
            }
            return;
        }
    }
}
