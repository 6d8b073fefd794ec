package app.gallarel

/** The host storage access the backup catalog scans with (its store, which holds the context). */
val app.backup2.HostBackupCatalog.storageAccess: text.font.FontLoader get() = store

/** A backup found on host storage ([file] from [source]'s folder), or null when it can't be read as one. */
suspend fun app.backup2.HostBackupCatalog.readBackup(source: model.BackupSource, file: java.io.File): app.backup2.HostBackupFile? =
    buildCatalogEntry(source, file)
