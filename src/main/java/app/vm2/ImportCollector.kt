package app.vm2

import app.vm.model.ConflictResolution
import app.vm.model.TransferDirection2
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Runs one import or export transfer and forwards its progress frames.
 *
 * For an import ([replace]), the current lengths of the named files are read first and stored
 * in [resultRef].
 */
internal class ImportCollector(
    private val replace: Boolean,
    private val resultRef: AtomicReference<Any?>,
    private val names: List<String>,
    private val importer: VmFileRepository,
    private val flags: Int,
    private val path: String,
    private val type: TransferDirection2,
    private val options: ConflictResolution,
    private val verbose: Boolean,
    private val extras: MutableMap<String, Any?>,
) {
    suspend operator fun invoke(collector: FlowCollector<VmStatus>) {
        // Lengths are read before the transfer starts, so they describe the files before this
        // import changes them.
        if (replace) {
            resultRef.set(
                names.associateWith { importer.readFileLength(it) },
            )
        }
        // Fills the final frame with the lengths read above and the collected extras.
        val sideEffect = { progress: VmStatus ->
            when (progress) {
                is VmStatus.Done -> if (!progress.cancelled) progress.copy(
                    result = resultRef.get(),
                    replace = replace,
                    skipped = extras,
                ) else progress
                else -> progress
            }
        }
        // Every frame is forwarded. Only a Done frame that is not cancelled is rewritten. For an
        // export, resultRef keeps whatever value the caller stored in it.
        collector.emitAll(
            FileTransferCoroutine(
                op = type,
                names = names,
                repo = importer,
                flags = flags,
                src = path,
                verbose = verbose,
                option = options,
                onProgress = sideEffect,
            ).execute(),
        )
    }
}
