package app.vm.model

/** An archive without a usable manifest as the backup catalog names it: [VmBackupInvalid]. */
typealias VmBackupNone = VmBackupInvalid
