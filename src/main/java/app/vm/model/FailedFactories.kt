package app.vm.model

/** A failure with its message, its detail and whether it may be retried (coroutines/CoroutineTask.kt kind 4). */
fun Failed(message: ErrorInfo, detail: String?, retryable: Boolean): Failed = Failed(message, detail, retryable, null, null, null, null)
