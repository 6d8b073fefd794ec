package app.vm.model

/** The backups folder as the restore manager reports it: the folder opener's VmLocation. */
typealias BackupPaths = model.VmLocation
