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

/** Failed, the state an operation ends in when it fails (ResultForwarder's name for it). */
typealias VmFailure = Failed

/** A failed operation's throwable, which Failed does not carry: its kind names the failure, else describeError's "unknown". */
val Failed.error: Throwable? get() = null
