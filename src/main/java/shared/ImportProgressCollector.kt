package shared

import data.VmImporter
import kotlinx.coroutines.flow.FlowCollector

/** Hands a ROM import's progress on to [collector] (TransferContinuation kind 6). No file shows how: it throws. */
class ImportProgressCollector(
    val importer: VmImporter,
    val userId: Int,
    val collector: FlowCollector<Any>,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?): Unit =
        throw UnsupportedOperationException("ImportProgressCollector kind $kind: no caller shows its body")
}
