package app.vmcreate;

/** Where a system image comes from. */
// The image picker sends its chosen source tab to the create screen as the event itself.
public enum RomSource implements Action {
    EMBEDDED,
    ONLINE,
    /**
     * Only LOCAL makes getStorageShortfall measure a file on disk. The other sources use the
     * catalog size.
     */
    LOCAL,
    BACKUP;
}
