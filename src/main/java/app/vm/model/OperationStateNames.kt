package app.vm.model

import app.errors.OperationFailure
import java.util.Locale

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

/**
 * A failed operation's error, as ResultForwarder describes it for analytics when the failure has no kind: the key of
 * its message (ROM_CHECKSUM_MISMATCH ...) with its technical detail; none for a failure without a key.
 */
val Failed.error: Throwable?
    get() = (message as? KeyedResource)?.let { OperationFailure(it.key.name.lowercase(Locale.ROOT), technicalDetail) }
