@file:JvmName("VmUtils")
@file:JvmMultifileClass

package app.solvoza.util

import app.backup.SelectedBackup
import app.backup2.HostBackupFile
import java.io.File

/** A backup found on the host as the restore page's pick list shows and selects it (not staged). */
fun toFileEntry(backup: HostBackupFile): SelectedBackup =
    SelectedBackup(backup.source, File(backup.path), backup.displayName, backup.sizeBytes, backup.modifiedAtMillis, backup.manifest, false)
