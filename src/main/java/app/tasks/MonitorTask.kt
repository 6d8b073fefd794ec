package app.tasks

/** A plain read as a background-state probe (RepositoryTask kind 6: whether notifications may be posted). */
class MonitorTask(private val read: () -> Any?, @Suppress("UNUSED_PARAMETER") kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = read()
}
