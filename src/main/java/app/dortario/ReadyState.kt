package app.dortario

/** The volume of the shown VM: its level in percent and whether it is muted, each null until known. */
data class ReadyState(@JvmField val volumePercent: Int?, @JvmField val muted: Boolean?) {
    /** The level under the name the display screen reads it by. */
    val volume: Int? get() = volumePercent

    /** A copy with the level [volume]. */
    fun copy(volume: Int?): ReadyState = ReadyState(volume, muted)
}
