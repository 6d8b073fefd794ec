package callbacks

/** Functions the task center is handed, picked by [kind]; kind 19 keeps each update of a backup task as its value. */
class TaskCallback(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(update: Any?): Any? = when (kind) {
        19 -> update
        else -> throw IllegalStateException("TaskCallback kind $kind")
    }
}
