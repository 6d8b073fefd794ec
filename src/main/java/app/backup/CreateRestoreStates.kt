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
): CreateRestoreState =
    CreateRestoreState(selection, importProgress, sheet, dialog, nameEdited, submitting, started, checkState)
