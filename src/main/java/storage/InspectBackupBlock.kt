package storage

import app.backup2.HostBackupCatalog
import java.io.File
import kotlinx.coroutines.CoroutineScope

/** Suspend blocks of the restore flow's storage work, picked by [kind]; kind 2 inspects [file] as a backup archive. */
class InspectBackupBlock(
    private val inspector: HostBackupCatalog,
    private val file: File,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        2 -> inspector.inspectArchive(file)
        else -> throw IllegalStateException("InspectBackupBlock kind $kind")
    }
}
