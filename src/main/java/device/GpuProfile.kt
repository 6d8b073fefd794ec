package device

/** The GPU a VM's device profile reports (DeviceInfo.gpu). */
interface GpuProfile
