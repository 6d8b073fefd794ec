/*
 * Looks up a single ROM note for a ROM version and Android version pair, using plugin entries that
 * are loaded once and then cached. Concurrent callers share one in-flight load under the lock, and
 * a failed load caches nothing, so a later call retries.
 */
package app.vm2

import app.content.ContentRepository
import app.vm.model.RomCatalogEntry
import app.vm.setup.Available
import app.vm.setup.Unavailable
import app.vm.setup.Unresolved
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal class PluginEntryCache(
    private val content: ContentRepository,
    private val scope: CoroutineScope,
) {
    private val lock = Any()
    @Volatile
    var cachedEntries: List<RomCatalogEntry>? = null
    /** The content repository the ROM notes are loaded from (RepositoryTask kind 12). */
    val metadata: ContentRepository get() = content
    private var loadJob: Deferred<List<RomCatalogEntry>?>? = null

    suspend fun findSingleValue(romVersion: Int, androidVersion: String): Any {
        val entries = cachedEntries ?: run {
            // Reuses a load still running or starts one; null when another caller has cached the entries meanwhile.
            val job = synchronized(lock) {
                if (cachedEntries != null) null else loadJob?.takeIf { it.isActive }
                    ?: scope.async {
                        // Any exception from the fetch becomes null, which leaves the cache empty;
                        // the finished job is then no longer active, so the next call starts a new
                        // load.
                        runCatching { content.fetchPluginEntries() }.getOrNull()?.also { cachedEntries = it }
                    }.also { loadJob = it }
            }
            if (job == null) cachedEntries else job.await()
        } ?: return Unavailable
        val versions = entries
            .filter { it.androidVersion == androidVersion && it.romVersion == romVersion }
            .mapNotNull { it.description?.takeUnless(String::isBlank) }
            .distinct()
        // Blank and duplicate descriptions are dropped first, so matches "A", "A" and " " give
        // Available("A"), while "A" and "B", or no match at all, give Unresolved.
        return if (versions.size == 1) {
            Available(versions.first())
        } else {
            Unresolved
        }
    }
}
