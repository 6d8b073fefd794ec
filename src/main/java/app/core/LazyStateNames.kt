package app.core

import app.vm.model.BackupState
import app.vm.setup.CreateVmProgress

/** A creation's progress as the backup state it reports. */
internal val CreateVmProgress.backupState: BackupState get() = progress as BackupState
