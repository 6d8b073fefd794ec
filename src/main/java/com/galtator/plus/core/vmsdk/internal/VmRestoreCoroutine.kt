package com.galtator.plus.core.vmsdk.internal

import app.vm.setup.RestoreNewVmRequest
import app.vm.setup.RestoreVmProgress
import com.galtator.plus.core.model.VmBootSnapshot
import io.sentry.hints.i_2
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.sync.withLock
import app.binder.BootSnapshotListener
import app.vm2.InstallProgressCounters
import app.vm2.RestoreCoordinator
import status.CodedText
import status.ProgressEvent
import app.vm.model.VmStatusCode

internal suspend fun FlowCollector<RestoreVmProgress>.restoreNewVm(
    coordinator: RestoreCoordinator,
    request: RestoreNewVmRequest,
    counters: InstallProgressCounters,
) {
    // The lock serializes restores, so two requests never create instances at the same time.
    coordinator.restoreLock.withLock {
        emit(
            RestoreVmProgress(
                null,
                ProgressEvent(CodedText(VmStatusCode.STAGE_RESTORE, emptyList<Any>()), null, finished = false),
            ),
        )
        // A missing or empty backup is rejected before any instance is created, and it is marked
        // non-retryable.
        if (!request.source.isFile || request.source.length() <= 0L) {
            emit(
                RestoreVmProgress(
                    null,
                    i_2.o(VmStatusCode.BACKUP_FILE_NOT_FOUND, arrayOf(), null, false),
                ),
            )
            return
        }
        // The order matters: the instance must exist before its data is restored, and verification
        // needs the metadata the restore returns.
        val newInstanceId = coordinator.createRestoredInstance(this, counters)
        val metadata = coordinator.restoreInstance(newInstanceId, request, counters)
        coordinator.verifyRestore(this, newInstanceId, metadata, request, counters)
    }
}

/** The restore of a backup as a new VM, as a suspend block over the progress collector: [restoreNewVm]. */
class VmRestoreCoroutine(
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val request: RestoreNewVmRequest,
    private val counters: InstallProgressCounters,
    private val coordinator: RestoreCoordinator,
) : suspend (FlowCollector<RestoreVmProgress>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<RestoreVmProgress>) {
        collector.restoreNewVm(coordinator, request, counters)
    }
}
