package restore

/** The boot snapshot flow's event filters, picked by [kind]: 4 passes the boot's events (neither null nor Unit ticks). */
class BootEventFilter(private val kind: Int) : suspend (Any?) -> Boolean {
    override suspend fun invoke(event: Any?): Boolean = when (kind) {
        4 -> event != null && event != Unit
        else -> throw IllegalArgumentException("BootEventFilter kind $kind")
    }
}
