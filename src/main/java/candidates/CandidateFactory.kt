package candidates

import app.backup.SelectedBackup
import app.backup2.HostBackupFile
import java.io.File

/** Makes the restore screen's selection of a found backup file. */
object CandidateFactory {
    /** The found file as it is: its own file, never a staged copy. */
    fun fromFound(found: HostBackupFile): SelectedBackup =
        SelectedBackup(found.source, File(found.path), found.displayName, found.sizeBytes, found.modifiedAtMillis, found.manifest, false)
}
