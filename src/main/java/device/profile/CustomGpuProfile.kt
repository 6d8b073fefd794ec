package device.profile

/** A GPU the user typed: vendor and renderer strings, either of which may be missing. */
data class CustomGpuProfile(
    @JvmField val vendor: String?,
    @JvmField val renderer: String?,
) : NetworkValue
