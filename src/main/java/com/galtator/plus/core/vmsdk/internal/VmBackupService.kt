package com.galtator.plus.core.vmsdk.internal

import com.galtator.sdk.VMOS
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.ProducerScope

/** Exports VM backups through the engine, on [dispatcher]. */
class VmBackupService(@JvmField val dispatcher: CoroutineDispatcher) {
    /** Writes VM [vmId]'s backup to [file], sending its progress to [producer]; true once the archive is made. */
    fun exportBackup(vmId: Int, file: File, producer: ProducerScope<Any>): Boolean =
        VMOS.get().backupVm(vmId, file, TransferProgressListener(producer, 0))
}
