package app.vm.setup

import obvaza.VmDeviceEnv

/**
 * The device identity of each VM, as the VM repository reads it at boot and makes it at creation.
 * The app's binding is VmDeviceInfoProvider (binding 36).
 */
interface DeviceInfoRepository {
    /** The device environment stored for [vmId]. */
    suspend fun load(vmId: Int): VmDeviceEnv

    /** Makes and stores a device identity for the new VM [vmId]. */
    suspend fun create(vmId: Int)
}
