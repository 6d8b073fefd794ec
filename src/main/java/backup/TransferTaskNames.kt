package backup

// The names coroutines/CoroutineTask.kt (kind 4, a backup screen operation's failure) gives the
// backup screen's operations: the operation, a VM backup and a restore into a new VM.
typealias VmTransferTask = app.backup.event.BackupItem
typealias BackupTask = app.backup.event.VmBackup
typealias RestoreNewTask = app.backup.event.RestoreNewItem
