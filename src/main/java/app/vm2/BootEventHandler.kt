package app.vm2

import app.vm.model.BackupState

/** What a boot's states go to, one by one ([BootEventCollector] is it: each state as a first-boot stage). */
interface BootEventHandler {
    suspend fun handleBootEvent(state: BackupState)
}
