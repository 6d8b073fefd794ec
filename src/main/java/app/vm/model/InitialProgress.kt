package app.vm.model

/** The progress of a VM's creation before its first step: started, with nothing done yet. */
object InitialProgress : BackupState {
    override fun toString(): String = "Starting"
}
