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
