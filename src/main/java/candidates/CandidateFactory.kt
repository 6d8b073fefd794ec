package candidates

import app.backup.SelectedBackup
import app.backup2.HostBackupFile
import app.vm.model.BackupInspection
import app.vm.model.VmBackupManifest
import java.io.File

/** Makes the restore screen's selection of a found backup file. */
object CandidateFactory {
    /** The found file as it is: its own file, never a staged copy. */
    fun fromFound(found: HostBackupFile): SelectedBackup =
        SelectedBackup(found.source, File(found.path), found.displayName, found.sizeBytes, found.modifiedAtMillis, found.manifest, false)
}

/** The same selection with [metadata] as its manifest; [isSelected] marks a staged copy. */
fun SelectedBackup.copy(metadata: VmBackupManifest = manifest, isSelected: Boolean = staged): SelectedBackup =
    SelectedBackup(source, file, displayName, sizeBytes, modifiedAtMillis, metadata, isSelected)

/** What the inspection read from the archive's backup info. */
val BackupInspection.Valid.metadata: VmBackupManifest get() = manifest
