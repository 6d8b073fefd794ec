package app.vm.model

/** The progress of a task that waits for its turn (queued, not yet admitted or started). */
object RetryState : BackupState {
    override fun toString(): String = "RetryState"
}
