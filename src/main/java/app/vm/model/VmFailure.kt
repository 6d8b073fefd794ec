package app.vm.model

/** A failed operation: its kind when known, else the error that ended it. */
data class VmFailure(val kind: VmErrorKind?, val error: Throwable?) : BackupState
