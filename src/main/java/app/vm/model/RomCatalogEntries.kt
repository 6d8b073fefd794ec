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
