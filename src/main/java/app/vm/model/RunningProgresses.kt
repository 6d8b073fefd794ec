@file:JvmName("RunningProgresses")

package app.vm.model

/**
 * A running stage as the backup, restore and install tasks report it: an [indeterminate] progress
 * carries no fraction, any other one [progress]; it may be cancelled, as the masked form's default.
 */
fun RunningProgress(stage: ErrorInfo, progress: Float?, indeterminate: Boolean): RunningProgress =
    RunningProgress(stage, if (indeterminate) null else progress, null, true)

/** The backup task's name of a running stage: [RunningProgress]. */
fun BackupProgress(stage: ErrorInfo, progress: Float?, indeterminate: Boolean): RunningProgress =
    RunningProgress(stage, progress, indeterminate)

/** A stage text by its status code, as the backup task names it: [KeyedResource]. */
typealias StatusMessage = KeyedResource

/** A backup that finished: [BackupIdle]. */
typealias BackupDone = BackupIdle
