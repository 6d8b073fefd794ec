package app.feedback

import android.content.Context
import android.net.Uri
import app.solvoza.ActionContinuation
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.File

class ReportStorage(context: Context) {
    private val dir = File(context.cacheDir, "user-reports")
    val mutex = Mutex()
    /**
     * Set only after a successful clean, so a failed clean is retried on the next call.
     */
    private var cleaned = false

    /** The context attachments are read with. */
    val context: Context = context

    /** Where the report's attachments are kept. */
    val directory: File get() = dir

    /** Set once the report session is closed; imports then fail. */
    @Volatile
    var closed = false

    /**
     * Prepares the storage once, when an import first waits for it. The import waits while it holds [mutex], so the
     * loader cleans as [ensureStorage] does without taking the lock.
     */
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    val loader: Deferred<Unit>
        get() = synchronized(this) {
            loaderJob?.takeUnless { it.isCancelled } ?: GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                if (!cleaned) {
                    check(dir.deleteRecursively()) { "Cannot clean abandoned reports" }
                    check(dir.mkdirs() || dir.isDirectory) { "Cannot create report storage" }
                    cleaned = true
                }
            }.also { loaderJob = it }
        }

    private var loaderJob: Deferred<Unit>? = null

    suspend fun ensureStorage() = mutex.withLock {
        if (cleaned) return@withLock

        // Removes reports left by earlier runs. It also returns true when the directory is absent.
        check(dir.deleteRecursively()) { "Cannot clean abandoned reports" }
        check(dir.mkdirs() || dir.isDirectory) { "Cannot create report storage" }
        cleaned = true
    }

    /**
     * Copies the picked images into [directory] beside [existing], within the report's count and
     * size budget (the import of app.solvoza.ActionContinuation kind 4).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun importAttachments(existing: List<ReportAttachment>, uris: List<Uri>): ImportResult =
        (ActionContinuation(this, existing, uris, null, 4) as suspend Any?.() -> Any?).invoke(null) as ImportResult
}
