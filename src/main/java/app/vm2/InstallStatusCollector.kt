package app.vm2

import app.vm.model.BackupState

/** What an install step's states are collected by, one by one (galronix.ui.InstallStatusCollector is it, by its kind). */
interface InstallStatusCollector {
    suspend fun collect(value: BackupState)
}
