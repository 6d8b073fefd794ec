package app.dortario

/** The volume of the shown VM: its level in percent and whether it is muted, each null until known. */
data class ReadyState(@JvmField val volumePercent: Int?, @JvmField val muted: Boolean?)
