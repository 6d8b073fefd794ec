package app.backup

/** The import progress of a picked backup (-1 while its size is unknown); null when no import runs. */
val CreateRestoreState.importProgress: Int? get() = staging

/** A copy of the state with the given values, as the restore view model updates it. */
fun CreateRestoreState.copy(
    selection: RestoreSelection? = this.selection,
    importProgress: Int? = this.staging,
    checkState: BackupCheckState = this.checkState,
    dialog: BackupDialog? = this.dialog,
    nameEdited: Boolean = this.nameEdited,
    submitting: Boolean = this.submitting,
    storageShortage: StorageShortage? = null,
    isCheckingStorage: Boolean? = null,
): CreateRestoreState {
    // The size check's names for the target check: a shortage found blocks the restore, a check
    // that ended without one passed.
    val check = when {
        storageShortage != null -> storageShortage
        isCheckingStorage == true -> BackupCheckState.Running
        isCheckingStorage == false -> BackupCheckState.Passed
        else -> checkState
    }
    return CreateRestoreState(selection, importProgress, sheet, dialog, nameEdited, submitting, started, check)
}

/** Too little storage for a restore: [BackupCheckState.NotEnoughStorage]'s free and needed bytes. */
typealias StorageShortage = BackupCheckState.NotEnoughStorage
