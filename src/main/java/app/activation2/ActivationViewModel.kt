package app.activation2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.floatwindow.FloatFlowCollector
import com.galtator.privshell.PrivShell
import app.vm.model.ActivationFailed
import app.vm.model.ActivationProgress
import app.vm.model.ActivationRequest
import app.vm.model.ActivationState
import app.vm.model.AdbPairingMode
import app.vm.model.FailureReason
import app.vm.model.Idle
import app.vm.model.ReasonFailure
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.vm2.ActivationRepo
import app.vm2.BatteryOptimizationChecker
import app.vm2.PortScannerCloser

/**
 * Holds the activation screen state. Every background load carries a version number so that late
 * results from superseded runs are discarded.
 */
internal class ActivationViewModel(
    val repository: ActivationRepo,
    val batteryRepository: BatteryOptimizationChecker,
) : ViewModel() {
    @JvmField
    val uiState = MutableStateFlow(
        VmActivationUiState(
            batteryLoading = true,
            batteryStatus = null,
            batteryError = null,
            loading = true,
            loadError = null,
            state = ActivationState.DEFAULT,
            selectedMethod = AdbPairingMode.DEVELOPER_OPTION,
            pairCode = "",
            progress = Idle
        )
    )
    val state = uiState.asStateFlow()

    /**
     * Set once a progress event is applied. While it is true, startVerify refreshes battery status
     * but does not reload the activation state.
     */
    var stopped = false
    var loadVersion = 0L

    var verifyVersion = 0L

    var refreshJob: Job? = null
    var verifyJob: Job? = null
    var loadJob: Job? = null

    var loggedIn = false
    /**
     * If collecting the states fails for any reason but cancellation, progress is marked failed,
     * stopped is cleared and a fresh state load begins.
     */
    suspend fun initialize(states: Flow<Any?>) {
        try {
            states.collect(FloatFlowCollector(2, this))
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw e
            }
            uiState.update { it.copy(progress = ActivationFailed(FailureReason.UNKNOWN)) }
            stopped = false
            startLoad()
        }
    }

    init {
        this.startVerify()
        viewModelScope.launch { initialize(repository.progress) }
    }

    /** True while a pairing or activation started here waits for its outcome. */
    @JvmField
    var awaitingResult = false

    /** The screen's activation (Refresh, once six digits are typed): pairing with the typed code, then the limit. */
    private suspend fun ActivationRepo.activate() = pairAndActivate(uiState.value.pairCode)

    /** After a failed or cancelled attempt: the state is loaded again, as after a failed collection. */
    fun onEventHandled() {
        stopped = false
        startLoad()
    }

    fun startLoad() {
        // The version is bumped before the old job is cancelled. A job that already finished
        // reading then fails its version check and cannot overwrite the new load.
        val l = ++verifyVersion
        loadJob?.cancel()
        uiState.update {
            it.copy(
                loading = true,
                loadError = null
            )
        }
        loadJob = viewModelScope.launch {
            StateUpdateJob(
                owner = this@ActivationViewModel,
                version = l,
                kind = 1
            ).invoke()
        }
    }

    fun startVerify() {
        loadVersion += 1
        val l = loadVersion
        refreshJob?.cancel()
        uiState.update {
            it.copy(
                batteryLoading = true,
                batteryError = null
            )
        }
        refreshJob = viewModelScope.launch {
            StateUpdateJob(
                owner = this@ActivationViewModel,
                version = l,
                kind = 0
            ).invoke()
        }
        // A reset after a progress event leaves the state load alone.
        if (!stopped) {
            this.startLoad()
        }
    }

    fun applyStatus(event: ActivationProgress) {
        stopped = true
        // This invalidates any in-flight state load, so a load that completes now cannot replace
        // the progress being shown.
        verifyVersion++
        loadJob?.cancel()
        uiState.update { it.copy(progress = event) }
    }

    fun onEvent(event: ActivationEvent) {
        when (event) {
            is PrivShellReady -> {
                if (PrivShell.supported()) {
                    // The previous scanner is released and cleared before a new one starts. The
                    // new closer is stored under the same lock that cleared the old one.
                    repository.release(null)
                    synchronized(repository) {
                        repository.scanner = null
                    }

                    val activation = repository.shell
                    val scanner = activation.getShell().scanPort(1) { host, discovered ->
                        repository.applyDiscoveredTarget(host, discovered)
                    }
                    scanner.start()
                    val closer = PortScannerCloser(
                        shellSession = activation,
                        portScanner = scanner,
                    )
                    synchronized(repository) {
                        repository.activeScanner = closer
                    }
                    repository.scope.launch {
                        repository.trackScanner(closer)
                    }

                }
            }
            is SelectMethodChanged -> {
                // Records that the method was chosen by the user, so later state loads stop
                // replacing it with the recommendation.
                loggedIn = true
                uiState.update { it.copy(selectedMethod = event.method) }
            }

            is PairCodeChanged -> {
                // Keep at most six ASCII digits of the entered code.
                val code =
                    event.code.filter { it in '0'..'9' }.take(6)
                uiState.update { it.copy(pairCode = code) }
            }

            ActivationEvent.Verify -> {
                val current = uiState.value
                if (!current.canActivate()) return
                val job = verifyJob
                // A second verify or activate is ignored while one is still running.
                if (job?.isActive == true) return
                val code = current.pairCode
                // The status is applied before the launch, so the pending load is stopped before
                // the verification starts.
                applyStatus(ActivationRequest)
                verifyJob = viewModelScope.launch { repository.verifyVersion(code) }
            }
            ActivationEvent.Reset -> startVerify()
            ActivationEvent.Refresh -> {
                // Activation starts only when a pair code can be submitted and no verify or
                // activate job is active.
                if (uiState.value.canSubmitPairCode()) {
                    val job = verifyJob
                    if (job?.isActive == true) return
                    applyStatus(ActivationRequest)
                    verifyJob = viewModelScope.launch {
                        repository.activate()
                    }
                }
            }
        }
    }

    companion object {
        /** [initialize] in the static (owner, states) form app.activation2.ResumeContinuation re-enters it by. */
        @JvmStatic
        suspend fun initialize(owner: ActivationViewModel, states: Flow<Any?>) = owner.initialize(states)
    }
}
