/*
 * Builds a flow that runs one file transfer on the repository's transfer dispatcher and passes it
 * to createSdkTask. The state declared inside the outer flow is shared by the inner transfer, its
 * completion hook and the task's callbacks, so each collection starts fresh. The task is given a
 * callback for failed paths and a builder for a closing Done frame made from that state.
 */
package app.vm2

import app.tracking.createSdkTask
import app.vm.model.ConflictResolution
import app.vm.model.TransferDirection2
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

/**
 * The import/export flow for a list of paths. Each collection runs a fresh [ImportCollector]
 * on the repository's transfer dispatcher and reports the end of the transfer under
 * `file_import_end` or `file_export_end`.
 */
internal fun importExport(
    paths: List<String>,
    op: TransferDirection2,
    collector: VmFileRepository,
    flags: Int,
    path: String,
    option: ConflictResolution,
    verbose: Boolean,
): Flow<VmStatus> = flow {
    val names = paths.toList()
    // Only an import reads the files' current lengths first; an export leaves resultRef holding
    // its empty map.
    val replace = op == TransferDirection2.IMPORT
    val resultRef = AtomicReference<Any?>(emptyMap<String, Any?>())
    // Synchronized, since transfer workers may record entries concurrently.
    val extras = Collections.synchronizedMap(LinkedHashMap<String, Any?>())
    var skipped: List<String> = emptyList()
    // Set only when the transfer ends without an exception; otherwise the closing frame reports
    // cancelled.
    var completed = false
    val transfer = flow {
        ImportCollector(
            replace = replace,
            resultRef = resultRef,
            names = names,
            importer = collector,
            flags = flags,
            path = path,
            type = op,
            options = option,
            verbose = verbose,
            extras = extras,
        )(this)
    }
        .flowOn(collector.transferScope)
        .onCompletion { cause -> if (cause == null) completed = true }
    emitAll(
        transfer.createSdkTask(
            if (replace) "file_import_end" else "file_export_end",
            { failed: List<String> -> skipped = failed },
            {
                // Built from the shared state: failed is the list the failure callback stored
                // last, or empty if it never ran.
                VmStatus.Done(
                    result = resultRef.get(),
                    paths = names,
                    flags = flags,
                    skipped = extras,
                    failed = skipped,
                    cancelled = !completed,
                )
            },
            { status: VmStatus -> status },
        ),
    )
}
