package app.restore

import app.vm.model.BackupRecord
import app.vm2.RestoreManager
import com.galtator.plus.core.vmsdk.internal.BackupRestoreTask
import java.io.File
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emitAll

/** Suspend blocks of the backup screen's restores, picked by [kind]; kind 6 restores [record] onto VM [vmId]. */
class RestoreTask(
    private val repository: RestoreManager,
    val vmId: Int,
    private val record: BackupRecord,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        when (kind) {
            // The backup's progress, then its end state (idle, corrupt or failed), on the engine.
            6 -> collector.emitAll(channelFlow<Any> { BackupRestoreTask(this).restore(File(record.filePath), repository.engine, vmId, false) })
            else -> throw IllegalStateException("RestoreTask kind $kind")
        }
    }
}
