package app.sync

/** A value read from a store, with its hash (0 for null) and the store's version [delay] when it was read. */
data class BootPropertyAliases(val value: Any?, val hash: Int, val delay: Int)
