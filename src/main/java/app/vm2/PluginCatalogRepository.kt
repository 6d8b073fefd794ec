package app.vm2

import kotlinx.coroutines.flow.MutableStateFlow

/** One plugin of a catalog, as the catalog's manifest describes it. */
data class PluginInfo(
    val entryClass: String,
    val displayName: String,
    val checksum: String?,
    val catalogId: String,
    val description: String?,
    val packageName: String,
    val downloadUrl: String?,
    val versionName: String?,
    val versionCode: Long,
    val minHostVersion: Int,
    val sizeBytes: Long,
)

/** A plugin's entry in a fetched catalog; a missing catalog id means the catalog it was fetched for. */
data class PluginManifest(
    val id: String,
    val entryClass: String,
    val displayName: String,
    val checksum: String?,
    val catalogId: String?,
    val description: String?,
    val packageName: String,
    val downloadUrl: String?,
    val versionName: String?,
    val versionCode: Long,
    val minHostVersion: Int,
    val sizeBytes: Long,
)

/** Where plugin catalogs are fetched from. */
fun interface PluginCatalogSource {
    suspend fun fetch(catalogId: String): List<PluginManifest>
}

/**
 * The plugin catalogs by id, each a map of plugin id to plugin (VmActionRunner kind 19 fetches one
 * from [source]); [version] counts the fetches, so observers see each change.
 */
class PluginCatalogRepository(val source: PluginCatalogSource?) {
    val version = MutableStateFlow(0L)
    val catalogs: MutableMap<String, Map<String, PluginInfo>> = java.util.concurrent.ConcurrentHashMap()

    /** The cached catalog [catalogId]; empty when it was never fetched. */
    fun catalogFor(catalogId: String): Map<String, PluginInfo> = catalogs[catalogId].orEmpty()
}
