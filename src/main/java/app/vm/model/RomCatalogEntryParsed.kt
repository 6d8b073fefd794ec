package app.vm.model

/**
 * A catalogue entry as the system image catalogue's parser builds it (app.common.SettingsContent.parseSystemImageCatalog):
 * its id and fields by name, the engine it requires (null for any); no content record, file, description or catalogue id.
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
