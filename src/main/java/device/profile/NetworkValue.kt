package device.profile

import device.GpuProfile

/** A GPU choice of the device-info editor (SelectGpu), stored as the profile's GPU. */
interface NetworkValue : GpuProfile
