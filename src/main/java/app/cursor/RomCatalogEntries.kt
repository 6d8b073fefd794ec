package app.cursor

import app.vm.model.RomCapability
import app.vm.model.RomCatalogEntry
import app.vm.model.RomEngine

/**
 * The catalog entry of a ROM as the metadata store rebuilds it from its keys: the named optional
 * fields default to null (the Java class takes every field positionally).
 */
fun RomCatalogEntry(
    romId: String,
    name: String,
    androidVersion: String,
    sizeBytes: Long,
    downloadUrl: String,
    is64Bit: Boolean,
    capabilities: Set<RomCapability>,
    recommended: Boolean,
    assetPath: String?,
    sha256: String?,
    romVersion: Int,
    supportedCapabilities: Set<RomCapability>,
    contentId: String? = null,
    fileId: String? = null,
    description: String? = null,
    catalogId: String? = null,
    engine: RomEngine? = null,
): RomCatalogEntry = app.vm.model.RomCatalogEntry(
    romId, name, androidVersion, sizeBytes, downloadUrl, is64Bit, capabilities, recommended, assetPath,
    sha256, romVersion, supportedCapabilities, contentId, fileId, description, catalogId, engine,
)

/**
 * A copy with the pending ROM's extras: [record] is the content record id, [file] the file id,
 * [catalog] the catalog id; each replaces the entry's own value, null included.
 */
fun RomCatalogEntry.copy(
    record: String?,
    file: String?,
    description: String?,
    catalog: String?,
): RomCatalogEntry = app.vm.model.RomCatalogEntry(
    romId, name, androidVersion, sizeBytes, downloadUrl, is64Bit, capabilities, recommended, assetPath,
    sha256, romVersion, supportedCapabilities, record, file, description, catalog, engine,
)
