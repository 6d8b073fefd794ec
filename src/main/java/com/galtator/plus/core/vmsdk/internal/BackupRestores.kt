package com.galtator.plus.core.vmsdk.internal

import com.galtator.sdk.VMOS
import java.io.File
import kotlinx.coroutines.channels.ProducerScope

/** Where a restore runs: the engine's dispatcher holder. */
typealias ConfigStore = VmSdkConfigHolder

/**
 * Restores VM [vmId] from the backup [file] on the engine, sending its progress to [state]; true
 * once the data is back. A cloud device's backup is restored the legacy way, without the backup
 * info check.
 */
internal fun restoreBackup(vmId: Int, file: File, isCloudDevice: Boolean, state: ProducerScope<Any>): Boolean =
    VMOS.get().restoreVm(vmId, file, isCloudDevice, TransferProgressListener(state, 1))
