package app.vm.model

/** An entry of the VM list as the create screens keep it: the catalog item ([SavedPreset] or ROM) it was made from. */
class VmEntry(val source: CatalogItem?)
