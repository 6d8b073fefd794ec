package inspection

/** The restore flow's backup helper, as the found-backup inspection casts it: the host backup catalog. */
typealias BackupInspector = app.backup2.HostBackupCatalog

/** A backup file found in the host's backup folders. */
typealias FoundBackup = app.backup2.HostBackupFile
