package app.device.profile

/** The mobile network type a VM's device profile reports. */
enum class NetworkType {
    Gprs, Edge, Umts, Hspa, Hspap, Lte;

    companion object {
        /** Every type, in the order the editor lists them. */
        @JvmField
        val all: List<NetworkType> = entries.toList()
    }
}
