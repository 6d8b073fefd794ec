package xlog.logs;

import java.util.List;

/**
 * bytes holds the zip output. XlogArchiveTask reports every item in entries as unreadable.
 */
public final class ArchiveListing {
    public final byte[] bytes;
    public final Object entries;

    public ArchiveListing(byte[] bytes, List entries) {
        this.bytes = bytes;
        this.entries = entries;
    }
}
