package app.vm.model

/**
 * How the task center admits queued tasks: each task type is its own concurrency group, with at
 * most [maxConcurrent] tasks of the group running at once. A backup or a restore holds the VM's
 * image, so only one runs at a time; installs and transfers run two at a time.
 */
enum class TaskConcurrencyGroup(val maxConcurrent: Int) {
    APP_INSTALL(2),
    FILE_TRANSFER(2),
    BACKUP(1),
    RESTORE(1),
}

/** The order in which waiting tasks are admitted: lower [order] first, then by queue time. */
enum class TaskPriority(val order: Int) {
    NORMAL(0),
}

/** The concurrency group of the task's type. */
fun VmTaskSpec.concurrencyGroup(): TaskConcurrencyGroup = when (type) {
    TaskType.APP_INSTALL -> TaskConcurrencyGroup.APP_INSTALL
    TaskType.FILE_TRANSFER -> TaskConcurrencyGroup.FILE_TRANSFER
    TaskType.BACKUP -> TaskConcurrencyGroup.BACKUP
    TaskType.RESTORE -> TaskConcurrencyGroup.RESTORE
}

/**
 * The kind of job the task's type is, as the queue groups tasks that wait on one another: a backup
 * and a restore both work on the disk image.
 */
fun VmTaskSpec.jobKind(): JobKind = when (type) {
    TaskType.APP_INSTALL -> JobKind.APP_INSTALL
    TaskType.FILE_TRANSFER -> JobKind.FILE_TRANSFER
    TaskType.BACKUP, TaskType.RESTORE -> JobKind.DISK_IMAGE
}
