package app.backup;

/** Where a chosen backup came from. */
public enum BackupOrigin {
    PICKED,
    FOUND
}
