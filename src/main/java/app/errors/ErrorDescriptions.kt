package app.errors

/** A failed operation's error (app.vm.model.Failed.error): the failure's key, lowercased, with its technical detail as the message. */
class OperationFailure(val key: String, detail: String?) : Exception(detail)

/**
 * A short description of a failure for a report: an operation failure's key and its detail ("key: detail"), another
 * error's type, or "unknown" without one.
 */
fun describeError(error: Throwable?): String = when (error) {
    null -> "unknown"
    is OperationFailure -> error.message?.let { "${error.key}: $it" } ?: error.key
    else -> error.javaClass.simpleName
}
