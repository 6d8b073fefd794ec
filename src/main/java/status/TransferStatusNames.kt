package status

import app.vm.model.BackupIdle
import app.vm.model.BackupState
import app.vm.model.ErrorInfo
import app.vm.model.RunningProgress

// The names a file transfer's states are sent under (vmsdk's transferFile).

/** A stage's text: [ErrorInfo]. */
typealias DisplayText = ErrorInfo

/** A file transfer's end: the idle state, [BackupIdle]. */
@JvmField
val CompletedEvent: BackupState = BackupIdle

/** A running stage at [fraction] of its work: [RunningProgress]. */
fun ProgressEvent(stage: ErrorInfo, fraction: Float?): RunningProgress = RunningProgress(stage, fraction)
