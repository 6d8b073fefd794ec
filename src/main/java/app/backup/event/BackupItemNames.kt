package app.backup.event

/** A backup of an existing VM, as the backup flow's collectors name it. */
typealias CreateBackup = VmBackup

/** A restore of a record onto an existing VM, as the backup flow's collectors name it. */
typealias RestoreBackup = RestoreBackupItem
