package app.vm2

import app.cursor.VmMetadataStore
import device.profile.DeviceInfo

// The names three of the VM store's steps call: the boot's progress channel, the phantom-process
// reader and the device-info write.

/** The channel a boot's progress is sent into (BootEventCollector's source): the store's progress channel. */
internal typealias ConfigStore = app.internal.ConfigStore

/** The shell session's phantom-process step, raising (0) or reading (1) the limit: [PhantomLimitTask]. */
typealias SessionStatusReader = PhantomLimitTask

/**
 * Stores [spec] as VM [timeoutMs]'s device info, changed at [now], unless a newer one is stored
 * ([VmMetadataStore.updateVmSetting]); whether it was stored.
 */
internal suspend fun VmMetadataStore.checkTimeout(timeoutMs: Int, spec: DeviceInfo, now: Long): Boolean =
    updateVmSetting(timeoutMs, spec, now)
