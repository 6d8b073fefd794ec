package app.backup.event

import app.backup.SelectedBackup
import app.ui3.UiMessage
import app.vm.model.BackupInspection
import app.vm.model.VmBackupManifest
import app.vm.model.BackupRecord
import app.vm.model.BackupState
import app.vm.model.VmInstance
import kotlinx.coroutines.flow.MutableStateFlow

/** The backup view model's local state, typed. */
@Suppress("UNCHECKED_CAST")
val BackupViewModel.localState: MutableStateFlow<VmBackupLocalState>
    get() = uiState as MutableStateFlow<VmBackupLocalState>

/** A copy of the local state with the given values. */
fun VmBackupLocalState.copy(
    newRestoreVmId: Int? = this.newRestoreVmId,
    progress: BackupState? = this.progress,
    runningVmId: Int? = this.runningVmId,
    operation: BackupItem? = this.operation,
    backupCandidate: VmInstance? = this.backupCandidate,
    restoringRecord: BackupRecord? = this.restoringRecord,
    overwriteRecord: BackupRecord? = this.overwriteRecord,
    overwriteTarget: VmInstance? = this.overwriteTarget,
    deletingRecord: BackupRecord? = this.deletingRecord,
    message: UiMessage? = this.message,
): VmBackupLocalState = VmBackupLocalState(
    newRestoreVmId, progress, runningVmId, operation, backupCandidate,
    restoringRecord, overwriteRecord, overwriteTarget, deletingRecord, message,
)

/** The backup screen's view model, as the operation flows name their owner. */
typealias ModuleSettingsViewModel = BackupViewModel

/** The same selection with [metadata] as its manifest; [isSelected] marks a staged copy. */
fun SelectedBackup.copy(metadata: VmBackupManifest = manifest, isSelected: Boolean = staged): SelectedBackup =
    SelectedBackup(source, file, displayName, sizeBytes, modifiedAtMillis, metadata, isSelected)

/** What the inspection read from the archive's backup info. */
val BackupInspection.Valid.metadata: VmBackupManifest get() = manifest
