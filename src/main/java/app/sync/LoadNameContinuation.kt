package app.sync

/** A suspended load that SuspendTask kind 0 runs and hands back the result of. */
fun interface LoadNameContinuation {
    suspend fun invoke(): Any?
}
