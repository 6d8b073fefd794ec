package app.vm.model

/** A catalogue entry as the content listing gives it: no engine (one that matches any, see isSameRomAs). */
@Suppress("FunctionName")
fun RomCatalogEntry(
    romId: String, name: String, androidVersion: String, sizeBytes: Long, downloadUrl: String, is64Bit: Boolean,
    capabilities: Set<Any?>, recommended: Boolean, assetPath: String?, sha256: String?, romVersion: Int,
    supportedCapabilities: Set<Any?>, contentId: String?, fileId: String?, description: String?, catalogId: String?,
): RomCatalogEntry = RomCatalogEntry(
    romId, name, androidVersion, sizeBytes, downloadUrl, is64Bit, capabilities, recommended, assetPath, sha256, romVersion,
    supportedCapabilities, contentId, fileId, description, catalogId, null,
)

/**
 * A catalogue entry as the system image catalogue's parser builds it (app.common.SettingsContent.parseSystemImageCatalog):
 * its id and fields by name, the engine it requires (null for any); no content record, file, description or catalogue id.
 * (It stands in this file beside the other factory so that tools/deps.py, which keeps one file per name and package, links it.)
 */
@Suppress("FunctionName")
fun RomCatalogEntry(
    id: String, name: String, androidVersion: String, sizeBytes: Long, downloadUrl: String, is64Bit: Boolean,
    capabilities: Set<RomCapability>, recommended: Boolean, assetPath: String?, sha256: String, romVersion: Int,
    supportedCapabilities: Set<RomCapability>, requiredEngineType: RomEngine?,
): RomCatalogEntry = RomCatalogEntry(
    id, name, androidVersion, sizeBytes, downloadUrl, is64Bit, capabilities, recommended, assetPath, sha256, romVersion,
    supportedCapabilities, null, null, null, null, requiredEngineType,
)
