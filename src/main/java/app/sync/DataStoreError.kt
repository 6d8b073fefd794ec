package app.sync

/** A failed read of a store ([error]), at the store's version [delay] when the read was made. */
data class DataStoreError(val delay: Int, val error: Throwable)
