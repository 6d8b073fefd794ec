package restore

/** Where a chosen backup came from. */
typealias CandidateOrigin = app.backup.BackupOrigin

/** The dialog of a found file that holds no backup this app can restore. */
typealias NoBackupFound = app.backup.BackupVerifyState.Unsupported

/** The dialog of a found file that could not be read. */
typealias UnreadableBackup = app.backup.BackupVerifyState.ReadFailed
