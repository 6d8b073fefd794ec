package app.errors

/** A short description of a failure for a report: the error's type, or "unknown" without one. */
fun describeError(error: Throwable?): String = error?.javaClass?.simpleName ?: "unknown"
