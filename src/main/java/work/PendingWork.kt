package work

/** A piece of work a task runs once (VmTaskCoroutine kind 5). */
fun interface PendingWork {
    suspend fun execute()
}
