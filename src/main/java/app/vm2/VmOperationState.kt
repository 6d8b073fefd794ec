package app.vm2

/** A state of a VM start, reboot or restore as [RestoreJob] emits it: a backup/boot state. */
typealias VmOperationState = app.vm.model.BackupState
