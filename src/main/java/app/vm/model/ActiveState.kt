package app.vm.model

/**
 * The progress of a task that was cancelled (by the user, or because its source ended without a
 * final state); with BackupIdle and Failed one of the final states.
 */
object ActiveState : BackupState {
    override fun toString(): String = "Cancelled"
}

/** Whether a task's progress is final: done (BackupIdle), failed or cancelled. */
fun BackupState.isTerminal(): Boolean = this == BackupIdle || this is Failed || this == ActiveState
