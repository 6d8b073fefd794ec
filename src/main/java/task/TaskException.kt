package task

/** A task that got no answer within [timeoutMs]. */
class TaskException(val timeoutMs: Long) : Exception("no answer within $timeoutMs ms")
