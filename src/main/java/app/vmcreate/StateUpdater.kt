package app.vmcreate

import app.backup.SelectedBackup

/** Told of each backup the restore form selects. */
fun interface StateUpdater {
    fun update(backup: SelectedBackup)
}
