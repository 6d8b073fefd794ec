package app.backup.event

import app.progress.ProgressUpdate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The states of a backup screen operation, each tagged with the VM id of [operation]
 * ([MappingFlowCollector]; [mode] 0 for a backup, any other for a restore onto a VM).
 */
class OperationProgressFlow(
    private val source: Flow<Any?>,
    private val operation: BackupItem,
    private val mode: Int,
) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(MappingFlowCollector(collector as FlowCollector<ProgressUpdate>, operation, mode) as FlowCollector<Any?>)
    }
}

/** The body of a backup screen operation: [kind] 0 backs a VM up, 1 restores a record onto a VM ([restoreFlow]). */
class OperationFlowBlock(
    private val viewModel: BackupViewModel,
    private val operation: BackupItem,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.restoreFlow(kind, viewModel, operation)
    }
}
