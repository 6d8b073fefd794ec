package app.vm.model

/** A VM's long task is done with nothing left running. */
object BackupIdle : BackupState {
    override fun toString(): String = "Idle"
}
