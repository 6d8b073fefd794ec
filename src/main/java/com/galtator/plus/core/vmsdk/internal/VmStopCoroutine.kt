/*
 * Runs one of three suspend actions chosen by kind over an owner and a VM id: stopping a VM
 * through an engine connection, stopping it through a repository and then clearing its stored
 * start time, or building a TransferCandidate from a display config. The stop path compares the
 * VM's uuid before and after connecting, asks the VM to shut down, waits through awaitTrue, and on
 * a thrown shutdown falls back to awaitProcessAlive. Its keep-alive is released on every exit
 * after the connection succeeds.
 */
package com.galtator.plus.core.vmsdk.internal

import com.galtator.logger.VMOSLogger
import io.sentry.hints.i_2
import kotlinx.coroutines.withContext
import app.vm.model.BootSuccess
import app.vm.model.Failure
import app.vm.model.OperationError
import app.vm.model.OperationResult
import app.vm.model.VmDisplayConfig
import app.vm.model.VmErrorKind
import app.vm.model.VmStatusCode
import app.vmos.ui.UiHelpers
import app.vm2.TransferCandidate
import app.vm2.VmRepository
import app.vm2.SolvoZaRepository
import java.util.concurrent.CancellationException

/**
 * The secondary constructor takes the same values in another order and always sets state to 0.
 */
class VmStopCoroutine(
    kind: Int,
    vmId: Int,
    owner: Any,
    state: Int,
) : suspend (Any?) -> Any? {
    /** The release build's form, as the callers build it: the owner first, then the VM id, the (unkept) completion and the kind. */
    constructor(owner: Any, vmId: Int, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(kind, vmId, owner, 0)

    /** Runs the block as a suspend lambda (withContext's scope, or the transfer's display config, as its argument). */
    override suspend fun invoke(p1: Any?): Any? = invokeSuspend(p1)

    private var kind: Int = kind
    private var vmId: Int = vmId
    private var owner: Any = owner
    /**
     * state is read only by resolveTransfer, which copies it into the candidate.
     */
    private var state: Int = state

    /**
     * kind selects the action and owner must match it: 0 needs an EngineConnector, 1 a
     * VmRepository, any other value a SolvoZaRepository. Otherwise the cast throws
     * ClassCastException.
     */
    suspend fun invokeSuspend(input: Any?): Any? {
        return when (kind) {
            0 -> stopEngine(owner as EngineConnector, vmId)
            1 -> startCleanup(owner as VmRepository, vmId)
            else -> resolveTransfer(owner as SolvoZaRepository, vmId, input as VmDisplayConfig?)
        }
    }

    private suspend fun stopEngine(y: EngineConnector, t: Int): OperationResult {
        // This uuid is read before connecting so a change during the connect can be detected.
        var x1 = y.findVmUuid(t)
        var succeeded = false
        val x2 = y.connectEngine(t)
        // The finally block is not yet entered here, so the keep-alive is released explicitly,
        // flagged as not stopped.
        if (x2 == null) {
            y.cleanupKeepAlive(t, false)
            return OperationError(
                Failure(VmErrorKind.ENGINE_NOT_CONNECTED),
                null,
                null, VmErrorKind.ENGINE_NOT_CONNECTED.retryable,
                VmErrorKind.ENGINE_NOT_CONNECTED, 0,
            )
        }

        val s = y.findVmUuid(t)
        // A conflict needs both uuids known and different: "a" then "b" aborts, while null before
        // connecting does not.
        if (x1 != null && s != null && s != x1) {
            VMOSLogger.wt("VmLifecycleEngine", "shutdown target changed while connecting vmId=%s", t)
            return OperationError(
                Failure(VmErrorKind.VM_STATE_CONFLICT),
                null,
                null, VmErrorKind.VM_STATE_CONFLICT.retryable,
                VmErrorKind.VM_STATE_CONFLICT, 0,
            )
        }
        // x1 survives only when it equals the current uuid and later becomes the target for
        // awaitProcessAlive.
        if (x1 == null || x1 != s) {
            x1 = null
        }

        // Keeps the shutdown exception for logging and for the SHUTDOWN_FAILED result.
        var x3: Exception? = null
        try {
            try {
                x2.shutdown()
                // Only an exact true counts as stopped; false or null takes the timeout path with
                // succeeded left false.
                succeeded = awaitTrue(
                    30000,
                    500,
                    EngineConnectContinuation(y as VmLifecycleEngine, t, null, 1),
                ) == true
                if (!succeeded) {
                    VMOSLogger.wt("VmLifecycleEngine", "shutdown wait timed out vmId=$t")
                    return OperationError(
                        Failure(VmErrorKind.TIMEOUT),
                        null,
                        null, VmErrorKind.TIMEOUT.retryable,
                        VmErrorKind.TIMEOUT, 0,
                    )
                }
                VMOSLogger.it("VmLifecycleEngine", "VM stopped vmId=$t")
                return BootSuccess(Unit)
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Exception) {
                x3 = ex
            }

            val pendingTarget = x1
            // A true answer here is treated as the VM having stopped despite the thrown request,
            // so success is returned.
            val failed = y.awaitProcessAlive(t, pendingTarget) == true
            if (failed) {
                succeeded = true
                VMOSLogger.wt(
                    "VmLifecycleEngine",
                    "shutdown request failed after VM stopped vmId=%s",
                    t,
                    x3,
                )
                return BootSuccess(Unit)
            }

            VMOSLogger.et("VmLifecycleEngine", "shutdown failed vmId=%s", t, x3)
            // Reached only when shutdown threw and the check above did not return true.
            return i_2.n(
                VmStatusCode.SHUTDOWN_FAILED,
                arrayOf(), x3,
            )
        } finally {
            // The keep-alive is always released, flagged with whether the VM ended up stopped.
            y.cleanupKeepAlive(t, succeeded)
        }
    }

    private suspend fun startCleanup(y: VmRepository, t: Int): OperationResult {
        // Throws ClassCastException if the repository's engine is not an EngineConnector.
        val engine = y.engine as EngineConnector
        // stopVm runs on the engine's dispatcher; the timestamp cleanup runs after it returns.
        return withContext(engine.dispatcher) { engine.stopVm(t) }.also { result ->
            if (result is BootSuccess) {
                try {
                    // Clears the start time only after a successful stop; error results leave it
                    // unchanged.
                    y.metadata.saveVmTimestamp(t, null)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    VMOSLogger.wt(
                        "VmRepository",
                        "shutdown completed but start time cleanup failed vmId=%s",
                        t,
                        e,
                    )
                }
            }
        }
    }

    private suspend fun resolveTransfer(
        y: SolvoZaRepository,
        t: Int,
        x: VmDisplayConfig?,
    ): TransferCandidate {
        return TransferCandidate(
            x?.let { y.resolveSpec(t, it) },
            x?.let { i_2.p(it) },
            state,
        )
    }
}
