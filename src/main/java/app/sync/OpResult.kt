package app.sync

/** A store's read, as FallbackRetry runs it: [attempt] and [fetch] read the stored value, [lockedCounter] gives its version. */
interface OpResult {
    /** Reads the stored value; [secure] when the read holds the store's lock. */
    suspend fun attempt(secure: Boolean): Any?

    /** Reads the stored value, or the default when nothing is stored. */
    suspend fun fetch(): Any?

    /** The lock and version counter of the store. */
    fun lockedCounter(): LockedCounter
}
