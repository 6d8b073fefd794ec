package coroutines

import app.vm.model.RomCatalogEntry

// A catalog ROM's id and address under the names kind 13 of VmVisualPropertySuspendArguments logs them by.
val RomCatalogEntry.id: String? get() = romId
val RomCatalogEntry.url: String? get() = downloadUrl
