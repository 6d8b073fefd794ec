package app.cursor

/** Reads from its [source]: SuspendTask's last kind loads it and hands back what it loaded. */
class CursorReader(@JvmField val source: Source) {
    /** What the reader loads from. */
    fun interface Source {
        suspend fun load(): Any?
    }
}
