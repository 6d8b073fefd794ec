package app.vm2

import android.content.Context
import app.cursor.PreferencesMigrator
import app.vm.model.FailureReason
import app.vm.model.LimitApplied
import app.vm.model.ProbeStarted
import app.vm.model.ProbeUpdate
import app.vm.model.ReasonFailure
import app.vm.model.VerifyResult
import com.galtator.logger.VMOSLogger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Raises the phantom process limit through the local shell and records when it took effect.
 */
class ActivationRepo(
    val context: Context,
    private val store: PreferencesMigrator,
    val dispatcher: CoroutineDispatcher,
    private val statusReader: vm.ActivationCache,
    val shell: PrivShellSession,
) {
    /**
     * SupervisorJob keeps one failed launch, such as the migration, from cancelling the scope for
     * later launches.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + dispatcher)

    var pendingJob: kotlin.Pair<Any?, Any?>? = null

    /** The port scanner currently held open; guarded by `synchronized(this)`. */
    var activeScanner: PortScannerCloser? = null

    /** Runs the store migration once when the repository is created; failures are ignored. */
    init {
        scope.launch {
            runCatching { store.migrate() }
        }
    }

    /**
     * Raises the limit through the shell and checks the readback. Emits [LimitApplied] when the
     * readback is effective, else [ReasonFailure].
     */
    private suspend fun FlowCollector<ProbeUpdate>.applyPhantomLimit() {
        emit(ProbeStarted)
        val wrapped = shell.raisePhantomProcessLimit()
        // The failure is handled first, so the getOrThrow below only runs on a success value and
        // cannot throw.
        wrapped.exceptionOrNull()?.let { error ->
            VMOSLogger.et("ActivationRepo", "raise phantom process limit failed", error)
            emit(ReasonFailure(FailureReason.COMMAND_FAILED))
            return
        }
        val readback = wrapped.getOrThrow()
        if (readback != VerifyResult.EFFECTIVE) {
            VMOSLogger.et(
                "ActivationRepo",
                "limit command ran but readback is not effective readback=$readback",
            )
            emit(ReasonFailure(FailureReason.COMMAND_FAILED))
            return
        }
        // Only recorded once the readback shows the limit took effect.
        store.markLimitRaised()
        VMOSLogger.it("ActivationRepo", "phantom process limit raised")
        emit(LimitApplied)
    }

    /** Reapplies the limit when a local shell channel is available. */
    private suspend fun FlowCollector<ProbeUpdate>.applyRecoveryLimit() {
        // No command ran, so this reports UNKNOWN rather than COMMAND_FAILED.
        if (!shell.isShellReady()) {
            VMOSLogger.wt("ActivationRepo", "no local shell channel; cannot reapply limit")
            emit(ReasonFailure(FailureReason.UNKNOWN))
            return
        }
        applyPhantomLimit()
    }

    /**
     * Scans for a listening port through the shell and returns the first one found, or null when
     * none is found within 15 seconds. The scanner is closed afterwards in every case.
     */
    private suspend fun scanPorts(): Int? {
        val found = CompletableDeferred<Int>()
        // Later port callbacks are no-ops, because complete on an already completed deferred has
        // no effect. Only the first port found is returned.
        val scanner = shell.openLocalSocket().scanPort(1) { port -> found.complete(port) }
        scanner.start()
        val closer = PortScannerCloser(shell, scanner)
        return try {
            // A timeout yields null. The finally still closes the scanner on timeout, on
            // cancellation and on success.
            withTimeoutOrNull(15_000L) {
                found.await()
            }
        } finally {
            // Wrapped so that a failure while closing cannot replace the port found or the
            // exception already in flight.
            runCatching { closer.close() }
        }
    }

    /**
     * Closes and clears [activeScanner]. When [closer] is given, only that scanner is released.
     */
    fun releaseScanner(closer: PortScannerCloser?) {
        // The field is cleared under the lock, but close runs outside it, so a slow close does not
        // block other threads that synchronize on this repository.
        val current = synchronized(this) {
            val held = activeScanner ?: return
            // Identity check: a stale closer whose scanner was already replaced leaves the current
            // scanner held and open.
            if (closer != null && held !== closer) {
                return
            }
            activeScanner = null
            held
        }
        runCatching { current.close() }
    }

    /**
     * Probes the device's activation state (the phantom-process limit, the local shell and the settings it needs) on
     * this repository's dispatcher; the start's vm_boot and vm_shutdown events carry it.
     */
    suspend fun currentState(): app.vm.model.ActivationState =
        kotlinx.coroutines.withContext(dispatcher, app.cursor.DeviceProbe(this)) as app.vm.model.ActivationState
}
