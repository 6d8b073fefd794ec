package app.vm.setup

/** A restore of a backup as a new VM, under the name the restore launcher's log reads it by. */
typealias RestoreRequest = RestoreNewVmRequest
