package app.vm2

import app.vm.model.ConflictResolution
import app.vm.model.TransferDirection2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * The import/export transfer as its callers build it, `ImportExportTask(paths, direction, repository, vmId, path,
 * policy, verbose, completion)`, and hand it to `flow`: each collection emits the states of [importExport].
 */
class ImportExportTask(
    private val paths: List<*>,
    private val direction: TransferDirection2,
    private val repository: VmFileRepository,
    private val vmId: Int,
    private val path: String,
    private val policy: ConflictResolution,
    private val verbose: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(importExport(paths.map { it as String }, direction, repository, vmId, path, policy, verbose))
    }
}
