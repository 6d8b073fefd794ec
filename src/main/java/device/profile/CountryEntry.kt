package device.profile

/** A country the device-info editor offers: its ISO code and its known carriers. */
data class CountryEntry(@JvmField val iso: String, @JvmField val carriers: List<device.CarrierOption>)

/** The GPU profile that reports a high frame rate. */
object HighFpsGpuProfile : NetworkValue
