package app.romfeatures

import app.vm.model.RomCapability
import app.vm2.RomRepository

/** The features of the catalog's ROMs (their capabilities: root, Google services, Xposed), by ROM id. */
class RomFeatureStore(private val roms: RomRepository) {
    /** The features of the catalog ROM [romId], or null when the catalog, as last read, has no such ROM. */
    fun featuresFor(romId: String?): Set<RomCapability>? = roms.state.value.firstOrNull { it.romId == romId }?.capabilities
}
