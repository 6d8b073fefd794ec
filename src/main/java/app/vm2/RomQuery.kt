package app.vm2

/** A ROM looked up in the system-image catalog by its ROM id (RomRepository.isCapabilityReady). */
class RomQuery(@JvmField val romId: String)
