package task

import kotlin.coroutines.Continuation

/** A task waiting on [callback]; the timeout block fails it with a [TaskException]. */
open class TaskRunner {
    @JvmField
    var callback: Continuation<Any?>? = null
}
