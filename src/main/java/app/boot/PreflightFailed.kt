package app.boot

/** The startup preflight's state after a check threw; the error itself is only logged. */
object PreflightFailed : LoadScheduleContinuation {
    override fun toString(): String = "Failed"
}
