package app.vm.model

/** The engine a ROM image needs; a catalog type other than KERNEL or YLINKER means ORIGIN. */
enum class RomEngine {
    ORIGIN,
    KERNEL,
    YLINKER,
}
