package app.boot

/** The startup preflight's state while its checks run. */
object PreflightChecking : LoadScheduleContinuation {
    override fun toString(): String = "Checking"
}
