package domain

/*
 * The backup task's names of the app's own result, task and state classes (one class each, under
 * the names the backup screen's suspend tasks give them).
 */

/** The status code a backup, restore or delete failure reports. */
typealias BackupErrorCode = app.vm.model.VmStatusCode

/** A finished operation's value. */
typealias OperationSuccess = app.vm.model.OperationSuccess

/** A failed operation: its message, cause and whether it may be retried. */
typealias OperationFailure = app.vm.model.OperationError

/** A task as the task center tracks it: id, type, subject, interruptibility. */
typealias TaskSpec = app.vm.model.VmTaskSpec

/** What a task works on: VM, names, size. */
typealias TaskDetails = app.vm.model.VmTaskSubject

/** A backup or restore that finished. */
typealias OperationCompleted = app.vm.model.BackupIdle

/** A backup or restore that failed, with its message and whether it may be retried. */
typealias OperationFailedStatus = app.vm.model.Failed

/** A message by its status code and arguments. */
typealias ErrorDescriptor = app.vm.model.KeyedResource

/** What inspecting a found backup gives. */
typealias BackupInspection = app.vm.model.BackupInspection

/** The backup holds a manifest. */
typealias InspectionFound = app.vm.model.BackupInspection.Valid

/** The archive holds no usable backup info. */
typealias InspectionEmpty = app.vm.model.BackupInspection.Unsupported

/** The file can't be read as an archive. */
typealias InspectionUnreadable = app.vm.model.BackupInspection.Unreadable
