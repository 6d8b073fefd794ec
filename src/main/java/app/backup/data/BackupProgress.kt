package app.backup.data

/** A state of a running backup or restore (running, done or failed). */
typealias BackupProgress = app.vm.model.BackupState
