package app.backup.event

/** A backup of an existing VM, as the backup flow's collectors name it. */
typealias CreateBackup = VmBackup

/** A restore of a record onto an existing VM, as the backup flow's collectors name it. */
typealias RestoreBackup = RestoreBackupItem

/** A backup screen operation: a backup, a restore onto a VM or a restore as a new VM. */
typealias BackupOperation = BackupItem

/** A backup of an existing VM. */
typealias BackupVmOperation = VmBackup

/** A restore of a record onto an existing VM. */
typealias RestoreVmOperation = RestoreBackupItem

/** A restore of a record as a new VM. */
typealias RestoreNewVmOperation = RestoreNewItem

/** The backup list as the screen reads it. */
typealias BackupListState = ReadState
