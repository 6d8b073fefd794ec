package common

import app.vm.model.ActiveState
import app.vm.model.BackupIdle
import app.vm.model.VmStatusCode
import app.vm2.VmStatus

/**
 * The task center's value mapper of a task, by [kind]: 28, a file transfer, keeps each update as its
 * value; its end ([VmStatus.Done]) ends the task: cancelled, done, or failed when a file failed.
 */
class TaskCallback(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(update: Any?): Any? = when (kind) {
        28 -> when {
            update !is VmStatus.Done -> update
            update.cancelled -> ActiveState
            update.failed.isEmpty() -> BackupIdle
            else -> io.sentry.hints.i_2.o(
                if (update.replace) VmStatusCode.FILE_IMPORT_FAILED else VmStatusCode.FILE_EXPORT_FAILED,
                arrayOf<Any>(), update.failed.joinToString(),
            )
        }
        else -> throw IllegalStateException("TaskCallback kind $kind")
    }
}
