package image.cache

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.core.MultiTask
import coil.request.Options as SettingsSource

/**
 * Reads of cacheWriter are serialized through the shared cacheScope mutex, so other holders of
 * that mutex also wait.
 */
class InstanceLoader(
    val cacheWriter: Snapshot,
    val desktopSizer: SettingsSource,
    val cacheScope: Mutex,
    val defaultTarget: CachePolicy
) {
    // One load at a time; the blocking read runs interruptibly under the lock.
    suspend fun loadInstance(): CachedDrawable = cacheScope.withLock {
        runInterruptible { MultiTask(19, this@InstanceLoader).invoke() as CachedDrawable }
    }
}
