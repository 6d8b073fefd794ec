package app.vm2

import android.content.Context
import app.cursor.PreferencesMigrator
import app.vm.model.FailureReason
import app.vm.model.LimitApplied
import app.vm.model.ProbeStarted
import app.vm.model.ProbeUpdate
import app.vm.model.ReasonFailure
import app.vm.model.VerifyResult
import android.os.SystemClock
import com.galtator.logger.VMOSLogger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import app.vm.model.ActivationFailed
import app.vm.model.ActivationProgress
import app.vm.model.ActivationRequest
import app.vm.model.ActivationSuccess
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Raises the phantom process limit through the local shell and records when it took effect.
 */
class ActivationRepo(
    val context: Context,
    private val store: PreferencesMigrator,
    @JvmField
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
     * The pairing port seen while the pairing dialog was open, with its elapsedRealtime; guarded by
     * `synchronized(this)`. The pairing reuses it for two minutes.
     */
    @JvmField
    var pendingPort: kotlin.Pair<Any?, Any?>? = null

    /** [pendingPort] under the name the pairing flow reads it by. */
    var recentPort: kotlin.Pair<Any?, Any?>?
        get() = pendingPort
        set(value) {
            pendingPort = value
        }

    /** [activeScanner] under the name the activation screen clears it by. */
    var scanner: PortScannerCloser?
        get() = activeScanner
        set(value) {
            activeScanner = value
        }

    /** The shell session under the names the pairing flow and the probe use. */
    val pairer: PrivShellSession get() = shell
    val shellSession: PrivShellSession get() = shell

    fun release(closer: PortScannerCloser?) = releaseScanner(closer)

    /** Keeps a pairing port that the screen's scanner found, with the time it was seen. */
    fun applyDiscoveredTarget(host: String, port: Int) {
        if (port > 0) {
            VMOSLogger.it("ActivationRepo", "pairing port discovered early port=$port host=$host")
            synchronized(this) {
                pendingPort = kotlin.Pair(port, SystemClock.elapsedRealtime())
            }
        }
    }

    /** Lets the screen's scanner run as long as a found port stays usable, then releases it. */
    suspend fun trackScanner(closer: PortScannerCloser) {
        try {
            delay(120_000L)
        } finally {
            releaseScanner(closer)
        }
    }

    /** Looks for the pairing port; null when none shows within 15 seconds. */
    suspend fun findPairingPort(): Int? = scanPorts()

    /** Holds the screen's scanner; null releases the one held. */
    fun setPairingWatcher(closer: PortScannerCloser?) {
        if (closer == null) {
            releaseScanner(null)
        } else {
            val previous = synchronized(this) {
                val held = activeScanner
                activeScanner = closer
                held
            }
            if (previous != null && previous !== closer) {
                runCatching { previous.close() }
            }
        }
    }

    /** After pairing: raises the phantom process limit and reports the steps to [collector]. */
    @Suppress("UNCHECKED_CAST")
    suspend fun completeActivation(collector: FlowCollector<Any>) {
        (collector as FlowCollector<ProbeUpdate>).applyPhantomLimit()
    }

    /** The activation steps the activation screen shows, as [publish] hands them on. */
    val progress = MutableSharedFlow<ActivationProgress>(extraBufferCapacity = 16)

    /**
     * Hands a step on to [progress]: the pairing flow's own steps as they are, the limit probe's as the
     * screen names them (started = request under way, applied = success, failure with its reason).
     */
    suspend fun publish(step: Any) {
        progress.emit(
            when (step) {
                is ActivationProgress -> step
                ProbeStarted -> ActivationRequest
                LimitApplied -> ActivationSuccess
                is ReasonFailure -> ActivationFailed(step.reason)
                else -> return
            }
        )
    }

    /**
     * Checks the limit again over the shell paired before and raises it when needed, publishing the steps
     * (the screen's Verify, offered once a pairing was made; the typed [code] is not needed for it).
     */
    suspend fun verifyVersion(@Suppress("UNUSED_PARAMETER") code: String) {
        flow<ProbeUpdate> { applyRecoveryLimit() }.collect { publish(it) }
    }

    /** The static forms of the phantom-limit step and the port scan that their frames re-enter. */
    companion object {
        @JvmStatic suspend fun applyPhantomLimit(owner: ActivationRepo, collector: FlowCollector<ProbeUpdate>) = with(owner) { collector.applyPhantomLimit() }
        @JvmStatic suspend fun scanPorts(owner: ActivationRepo): Int? = owner.scanPorts()
    }
}
