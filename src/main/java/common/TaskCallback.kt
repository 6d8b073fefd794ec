package common

/** The task center's value mapper of a task, by [kind]: 28, a file transfer, keeps each update as its value. */
class TaskCallback(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(update: Any?): Any? = when (kind) {
        28 -> update
        else -> throw IllegalStateException("TaskCallback kind $kind")
    }
}
