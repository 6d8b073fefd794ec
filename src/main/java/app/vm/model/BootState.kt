package app.vm.model

/** A VM boot's progress as the VM repository names it: the long-task state [BackupState]. */
typealias BootState = BackupState

/** The boot state with nothing running: [BackupIdle]. */
typealias BootIdle = BackupIdle
