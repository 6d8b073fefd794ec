package app.mapping

/** The restore flow's backup helper under the name the restore view model casts it to: the host backup catalog. */
typealias BackupInspector = app.backup2.HostBackupCatalog
