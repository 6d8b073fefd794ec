package com.galtator.plus.core.vmsdk.internal

import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * Reads a backup archive on the reader's dispatcher (TransferContinuation kind 2): kind 0 probes it,
 * kind 1 reads its manifest. No file shows how either reads the archive: each throws.
 */
class ArchiveReadTask(
    val reader: ArchiveInfoReader,
    val archive: File,
    val completion: kotlin.coroutines.Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        throw UnsupportedOperationException("ArchiveReadTask kind $kind: no caller shows its body")
}
