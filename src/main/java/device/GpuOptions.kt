package device

import device.profile.Carrier
import device.profile.CarrierEntry
import device.profile.NetworkValue

/** A carrier the editor offers for a country. */
data class CarrierOption(@JvmField val carrier: Carrier) : CarrierEntry

/** The GPU profile that reports the host's GPU. */
object HostGpuProfile : NetworkValue

/** The GPU profile that follows the device model's GPU. */
object FollowModelGpuProfile : NetworkValue
