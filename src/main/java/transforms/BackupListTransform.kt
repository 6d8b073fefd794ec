package transforms

import app.backup.event.ReadState

/**
 * Two-value suspend lambdas of the release build, picked by [kind]. Kind 1 makes the backup
 * list's read state from the backups found and the VMs.
 */
class BackupListTransform(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        // Flags 1: loaded, no error, both lists as read.
        1 -> ReadState(null, first as List<*>, second as List<*>, 1)
        else -> throw IllegalStateException("BackupListTransform kind $kind")
    }
}
