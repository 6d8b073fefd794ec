package deviceinfo

/** Which GPU a VM's device profile reports. */
sealed interface GpuChoice

/** The host's own GPU. */
data object HostGpu : GpuChoice

/** The GPU of the profile's catalog model. */
data object FollowModelGpu : GpuChoice

/** A fixed GPU that games run at high frame rates on. */
data object HighFpsGpu : GpuChoice

/** A GPU the user typed. */
data class CustomGpu(@JvmField val vendor: String, @JvmField val renderer: String) : GpuChoice
