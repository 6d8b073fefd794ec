package app.vm.model

/** What a ROM image comes with; the ROM picker labels them in this order. */
enum class RomCapability {
    ROOT,
    MAGISK,
    GOOGLE_SERVICE,
    XPOSED,
    LITE,
}
