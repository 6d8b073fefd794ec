package app.solvoza

/**
 * Equality by both fields, so callers with the same pair share one SyncState.
 */
data class WindowKey(val vmId: Int, val windowIndex: Int)
