@file:JvmName("VmUtils")
@file:JvmMultifileClass

package app.solvoza.util

import app.backup.SelectedBackup
import app.backup2.HostBackupFile
import java.io.File

/** A backup found on the host as the list's row entry: the same file, not staged. */
fun toFileEntry(found: HostBackupFile): SelectedBackup =
    SelectedBackup(found.source, File(found.path), found.displayName, found.sizeBytes, found.modifiedAtMillis, found.manifest, false)
