package com.galtator.plus.feature.vmbackup

import app.backup.event.BackupEvent
import app.backup.event.BackupViewModel

/** The backup screen's view model under the name FileHelpers' backup route asks for. */
typealias VmBackupViewModel = BackupViewModel

/** The backup route's own events (FileHelpers' VmBackupScreen); they travel with the screen's other backup events. */
sealed interface VmBackupEvent : BackupEvent {
    /** The route was opened for this VM, and the VM is now in the list. */
    data class SelectVm(val vmId: Int) : VmBackupEvent

    /** Restore with the option at this index of the restore choices, read when the button is pressed. */
    data class Restore(val index: Int) : VmBackupEvent
}
