package app.vm.model

// A tracked operation's states under the names app/coroutines/SuspendBlock.kt gives them.
/** The state of a long task (backup, restore, transfer ...). */
typealias OperationState = BackupState

/** Running, with its stage, fraction and detail. */
typealias InProgress = RunningProgress

/** Finished. */
typealias Succeeded = BackupIdle

/** Cancelled. */
typealias Cancelled = ActiveState
