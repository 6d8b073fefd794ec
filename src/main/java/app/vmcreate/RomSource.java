package app.vmcreate;

/** Where a system image comes from. */
public enum RomSource {
    EMBEDDED,
    ONLINE,
    /**
     * Only LOCAL makes getStorageShortfall measure a file on disk. The other sources use the
     * catalog size.
     */
    LOCAL,
    BACKUP;
}
