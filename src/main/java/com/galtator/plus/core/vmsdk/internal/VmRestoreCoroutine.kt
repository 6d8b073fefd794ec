package com.galtator.plus.core.vmsdk.internal

import app.vm.setup.RestoreNewVmRequest
import app.vm.setup.RestoreVmProgress
import boot.BootSnapshotStep
import com.galtator.plus.core.model.VmBootSnapshot
import flows.BootFlows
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
import restore.BootEventFilter
import app.vm2.InstallProgressCounters
import app.vm2.RestoreCoordinator
import status.CodedText
import status.ProgressEvent
import app.vm.model.VmStatusCode

// Publishes the pending boot snapshot once, with launch metadata attached.
private suspend fun publishBootSnapshot(
    published: Ref.BooleanRef,
    snapshotHolder: Ref.ObjectRef<VmBootSnapshot?>,
    metadataSupplier: (() -> Map<String, Any?>)?,
    keySupplier: (() -> String)?,
) {
    // The flag is set before the snapshot is built, so a second call returns early even if the
    // holder was null or a supplier threw.
    if (published.element) return
    published.element = true
    val snapshot =
        snapshotHolder
            .element
            ?.let { onLaunchedSnapshot ->
                onLaunchedSnapshot.withLaunchContext(
                    metadata = metadataSupplier?.invoke() ?: emptyMap(),
                    instanceKey = keySupplier?.invoke(),
                )
            }
    // The holder is replaced by the copy that carries launch context, or stays null, so later
    // readers of the holder see the enriched version.
    snapshotHolder.element = snapshot
    if (snapshot != null) {
        // Without a BootSnapshotListener in the calling coroutine's context, the snapshot is only
        // stored in the holder.
        coroutineContext[BootSnapshotListener.Companion]?.onBootSnapshot(snapshot)
    }
}

internal fun bootSnapshotFlow(
    source: Flow<Any?>,
    instanceKey: String,
    fallback: () -> Any?,
    stateMapper: (Any?) -> Any?,
    snapshotMapper: (Any?) -> Any?,
    metadataSupplier: (() -> Map<String, Any?>)?,
    keySupplier: (() -> String)?,
    limit: Int,
): Flow<Any?> =
    flow {
        // These holders are created inside the flow block, so each collection starts from fresh
        // state, with state starting as an empty map. They are shared by reference with the
        // mapping stage, BootSnapshotStep, the completion handler and BootProgressStep.
        val state = Ref.ObjectRef<Any?>()
        state.element = emptyMap<String, Any?>()
        val lastEvent = Ref.ObjectRef<Any?>()
        val snapshotHolder = Ref.ObjectRef<VmBootSnapshot?>()
        val published = Ref.BooleanRef()
        val observed =
            qb.q_2(androidx.lifecycle.h0_2(state, stateMapper, snapshotHolder, snapshotMapper, null, 2), source)
        val stepped =
            qb.q_2(
                observed,
                BootSnapshotStep(instanceKey, lastEvent, published, snapshotHolder, metadataSupplier, keySupplier, null),
                5,
            )
        // A failed boot still publishes whatever snapshot was collected.
        val completed =
            stepped.onCompletion { cause ->
                if (cause != null && cause !is CancellationException) {
                    // Only a failure other than cancellation reaches this call, so a normal finish
                    // or a cancel never publishes from here.
                    publishBootSnapshot(published, snapshotHolder, metadataSupplier, keySupplier)
                }
            }
        emitAll(
            BootFlows.track(
                completed,
                instanceKey,
                BootEventFilter(4),
                BootProgressStep(limit, 0, state, snapshotHolder, lastEvent),
                fallback,
            ),
        )
    }

/**
 * Holds the coordinator's restoreLock for the whole restore. Restores through one coordinator
 * therefore run one at a time, and a slow collector keeps the others waiting because every emit
 * happens under the lock.
 */
internal suspend fun FlowCollector<RestoreVmProgress>.restoreNewVm(
    coordinator: RestoreCoordinator,
    request: RestoreNewVmRequest,
    counters: InstallProgressCounters,
) {
    coordinator.restoreLock.withLock {
        emit(
            RestoreVmProgress(
                null,
                ProgressEvent(CodedText(VmStatusCode.STAGE_RESTORE, emptyList<Any>()), null, finished = false),
            ),
        )
        // A missing path, a directory, or an empty file fails here. A missing file reports length
        // 0, so it fails as well, and the return happens before any instance is created.
        if (!request.source.isFile || request.source.length() <= 0L) {
            emit(
                RestoreVmProgress(
                    null,
                    i_2.o(VmStatusCode.BACKUP_FILE_NOT_FOUND, arrayOf(), null, false),
                ),
            )
            return
        }
        // The order is fixed: create the instance, restore into that instance id, then verify
        // using the metadata the restore returned.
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
