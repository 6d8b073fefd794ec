/*
 * Runs one VM lifecycle operation through the engine's VMOS handle and turns its outcome into a
 * result value: create, delete or lookup. Invoke picks the operation from kind, which only the
 * secondary constructor sets; an instance built with the primary constructor keeps kind at 0 and
 * so creates. Create and delete report failure as returned values instead of throwing, and lookup
 * gives null.
 */
package com.galtator.plus.core.vmsdk.internal

import com.galtator.logger.VMOSLogger
import io.sentry.hints.i_2
import app.vm.model.BootSuccess
import app.vm.model.KeyedResource
import app.vm.model.OperationError
import app.vm.model.VmInstance
import app.vm.model.VmStatusCode

internal class VmLifecycleTask2 internal constructor(
    private val engine: VmLifecycleEngine,
    private val vmId: Int,
) {
    /** Which body invoke runs, in the order they stand below: 0 createVm, 1 deleteVm, any other findVm. */
    private var kind = 0

    /** The merged form that VmTeardownCoroutine builds, with the body picked by [kind]. */
    internal constructor(engine: VmLifecycleEngine, vmId: Int, kind: Int) : this(engine, vmId) {
        this.kind = kind
    }

    /**
     * For example, kind 1 runs deleteVm, while kind 2 or -1 both fall to findVm.
     */
    internal suspend operator fun invoke(): Any? = when (kind) {
        0 -> createVm()
        1 -> deleteVm()
        else -> findVm()
    }

    /**
     * Success is judged only by the id being above zero, so a returned 0 or negative id after the
     * retry becomes an OperationError with a hint resource.
     */
    internal suspend fun createVm(): Any {
        // The engine reconnects and retries once when the check fails
        val createdId = engine.retryOnceAfterReconnect(
            "createVMOS",
            { id: Int -> id > 0 },
            { VmLifecycleEngine.getVmos().createVMOS() },
        )
        if (createdId > 0) {
            VMOSLogger.it("VmLifecycleEngine", "VM created vmId=$createdId")
            return BootSuccess(createdId)
        } else {
            VMOSLogger.et("VmLifecycleEngine", "VM create failed; createVMOS still returned $createdId after reconnect")
            return OperationError(
                KeyedResource(VmStatusCode.CREATE_VM_FAILED, emptyList<Any>()),
                IllegalStateException("createVMOS returned $createdId after reconnect"),
                KeyedResource(VmStatusCode.CREATE_VM_FAILED_HINT, emptyList<Any>()),
                true,
            )
        }
    }

    // ── DELETE_VM ─────────────────────────────────────────────────────────────
    internal suspend fun deleteVm(): Any = runCatching { VmLifecycleEngine.getVmos().deleteVMOS(vmId) }.fold(
        onSuccess = { success ->
            if (success) {
                // The engine's vmDeleted flow is signalled only when deleteVMOS returns true; a
                // false result or a thrown error emits nothing.
                engine.vmDeleted.tryEmit(Unit)
                BootSuccess(Unit)
            } else {
                i_2.n(VmStatusCode.DELETE_VM_FAILED, arrayOf(), null, true)
            }
        },
        onFailure = { err ->
            i_2.n(VmStatusCode.DELETE_VM_FAILED, arrayOf(), err)
        },
    )

    /**
     * A thrown error and a null lookup both end as null, so callers cannot tell a missing VM from
     * a failed lookup.
     */
    internal suspend fun findVm(): VmInstance? = runCatching { VmLifecycleEngine.getVmos().findVMOS(vmId, null) }.getOrNull()?.let(engine::toVmState)
}
