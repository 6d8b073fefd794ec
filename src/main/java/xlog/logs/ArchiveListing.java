package xlog.logs;

import java.util.List;

/**
 * bytes holds the zip output. XlogArchiveTask reports every item in entries as unreadable.
 */
public final class ArchiveListing {
    public final byte[] bytes;
    public final Object entries;
    /** The entries under the name the failure log reads them by: the names left out of the zip. */
    public final Object excludedNames;

    public ArchiveListing(byte[] bytes, List entries) {
        this.bytes = bytes;
        this.entries = entries;
        this.excludedNames = entries;
    }
}
