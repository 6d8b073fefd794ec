package app.vm2

import app.content.ContentRepository
import app.vm.model.RomCatalogEntry

/** The catalog of the content repository (its manifest). */
@Suppress("UNCHECKED_CAST")
suspend fun ContentRepository.load(): List<RomCatalogEntry> =
    loadManifest() as List<RomCatalogEntry>

/** The catalog entries that the plugin versions are looked up in: the content repository's manifest. */
suspend fun ContentRepository.fetchPluginEntries(): List<RomCatalogEntry> = load()
