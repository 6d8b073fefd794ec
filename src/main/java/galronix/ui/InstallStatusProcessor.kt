package galronix.ui

import app.vm.model.BackupState

/** What an install step's states are processed by, one by one ([InstallStatusCollector] is it: the state recorded and passed on by its kind). */
interface InstallStatusProcessor {
    suspend fun process(state: BackupState)
}
