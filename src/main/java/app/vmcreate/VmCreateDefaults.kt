package app.vmcreate

import app.vm2.VmDeviceInfoProvider
import app.vm2.VmRepository
import device.profile.DeviceInfo

/**
 * The CPU cores and memory (MiB) a new VM gets: those the create request gives the engine (CreateVmRequest's
 * cpuCores 4 and memoryBytes 2 GiB), which the form holds as its count and limit.
 */
const val DEFAULT_CPU_CORES = 4
const val DEFAULT_MEMORY_MB = 2048

/** The VM repository under the name LaunchedCoroutineBody reads it by. */
internal val VmCreateViewModel.repository: VmRepository get() = vmRepository

/** The host monitor, read as [VmCreateViewModel.prepare] reads it (HostInfoCollector is its Counter). */
internal val VmRepository.hostInfoCollector: Any get() = monitor

/** The CPU cores a new VM starts with (the form's count). */
internal fun VmCreateViewModel.loadDefaultCount(): Int = DEFAULT_CPU_CORES

/** The memory in MiB a new VM starts with (the form's limit). */
internal fun VmCreateViewModel.loadDefaultLimit(): Int = DEFAULT_MEMORY_MB

/** A new VM's device profile: the device info provider's default (the built-in model, following the host). */
internal fun VmCreateViewModel.loadDeviceProfile(): DeviceInfo? =
    (deviceInfoRepository as? VmDeviceInfoProvider)?.generateDefaultDeviceInfo()

/** The name a new VM gets while the form's is blank. */
internal fun VmCreateViewModel.createDefaultName(): String = defaultVmName()
