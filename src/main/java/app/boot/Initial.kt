package app.boot

/** The startup preflight's state before any check has run. */
object Initial : LoadScheduleContinuation {
    override fun toString(): String = "Initial"
}
