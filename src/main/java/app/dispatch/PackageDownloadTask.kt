package app.dispatch

import app.vm.model.PreparedPluginArtifact
import app.vm2.PluginPackageStore
import com.galtator.logger.VMOSLogger
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The package file of an initial plugin prepared for a VM ([instance], ROM [romVersion]): the
 * plugin cache's copy of the catalog package for its kind and Android version, downloaded when it
 * is missing or partial; null when the catalog has no such package, the download fails or the
 * file does not match its digest.
 */
class PackageDownloadTask(
    private val instance: String?,
    private val prepared: PreparedPluginArtifact,
    private val romVersion: Any?,
    private val store: PluginPackageStore,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> File? {

    override suspend fun invoke(scope: CoroutineScope): File? {
        val androidVersion = prepared.androidVersion.ifEmpty { null }
        val entry = store.findCatalogEntry(prepared.kind, androidVersion) ?: return null
        return try {
            PluginPackageStore.downloadArtifact(store, prepared.kind, entry, null, androidVersion)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            VMOSLogger.wt("PluginPackages", "prepared plugin package unavailable instance=%s rom=%s kind=%s", instance, romVersion, prepared.kind, e)
            null
        }
    }
}
