package app.feedback

import android.content.Context
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.File

class ReportStorage(context: Context) {
    private val dir = File(context.cacheDir, "user-reports")
    private val mutex = Mutex()
    /**
     * Set only after a successful clean, so a failed clean is retried on the next call.
     */
    private var cleaned = false

    suspend fun ensureStorage() = mutex.withLock {
        if (cleaned) return@withLock

        // Removes reports left by earlier runs. It also returns true when the directory is absent.
        check(dir.deleteRecursively()) { "Cannot clean abandoned reports" }
        check(dir.mkdirs() || dir.isDirectory) { "Cannot create report storage" }
        cleaned = true
    }
}
