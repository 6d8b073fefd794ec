/*
 * Holds the startup preflight state and launches a StartupPreflightJob for each request. start
 * increments requestCounter, remembers the request, sets PreflightChecking and launches the job,
 * which keeps its generation to detect being superseded. restartIfLow reruns the remembered
 * request with restart set, which lets the job skip the low-resource and heat warnings.
 * readResources supplies the memory and storage figures the job checks.
 */
package app.boot

import app.vm2.PrefsSizeStore
import app.vm2.VmRepository
import com.galtator.logger.VMOSLogger
import com.galtator.plus.core.vmsdk.internal.VmSdkClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

class StartupPreflightViewModel(
    val repository: VmRepository,
    val preferences: PrefsSizeStore,
) : ViewModel() {

    /**
     * A null field means the figure could not be read, and the job treats it as not low.
     */
    data class ReadResources(
        @JvmField
        val memoryBytes: Long?,
        @JvmField
        val storageBytes: Long?,
    )

    var requestCounter = 0L
    @JvmField
    var pendingRequest: StartupPreflightRequest? = null

    val _state = MutableStateFlow<LoadScheduleContinuation>(Initial)
    @JvmField
    val state: StateFlow<LoadScheduleContinuation> = _state.asStateFlow()

    fun start(request: StartupPreflightRequest, restart: Boolean) {
        // Example: two quick calls get generations 1 and 2, and the first job then sees counter 2
        // and writes nothing more.
        val generation = ++requestCounter
        pendingRequest = request
        VMOSLogger.dt(
            "StartupPreflight",
            "boot preflight started vmId=%s restart=%s enter=%s",
            request.vmId,
            request.restart,
            request.enter != null,
        )
        _state.value = PreflightChecking
        // The earlier job is not cancelled; it only stops writing once it sees the newer
        // generation.
        viewModelScope.launch {
            StartupPreflightJob(this@StartupPreflightViewModel, generation, request, restart).invoke()
        }
    }

    /**
     * Does nothing without a remembered request, or unless the current state is ResourcesLow or
     * HeatWarning.
     */
    fun restartIfLow() {
        val request = pendingRequest ?: return
        val currentState = _state.value
        if (currentState is ResourcesLow || currentState is HeatWarning) {
            start(request, restart = true)
        }
    }

    suspend fun readResources(vmId: Int): ReadResources {
        // The cast sits inside the try, so a failed cast, like a failed read, returns both figures
        // as null, while cancellation still propagates.
        val info = try {
            val client = repository.sdk as VmSdkClient
            withContext(client.dispatcher) { client.readDeviceInfo() }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: Throwable) {
            VMOSLogger.wt(
                "StartupPreflight",
                "boot resources read failed, not treated as low vmId=%s",
                vmId,
                error,
            )
            return ReadResources(memoryBytes = null, storageBytes = null)
        }
        // Memory of zero or less and storage below zero become null; storage of exactly zero is
        // kept, and the job then treats it as critical.
        val memoryBytes = info.availableMemoryBytes.takeIf { it > 0L }
        val storageBytes = info.availableStorageBytes.takeIf { it >= 0L }
        if (memoryBytes == null) {
            VMOSLogger.wt("StartupPreflight", "boot memory unreadable, not treated as low vmId=%s", vmId)
        }
        if (storageBytes == null) {
            VMOSLogger.wt("StartupPreflight", "boot storage unreadable, not treated as low vmId=%s", vmId)
        }
        return ReadResources(memoryBytes = memoryBytes, storageBytes = storageBytes)
    }

    companion object {
        /** [readResources] in the static (owner, vmId) form app.boot.ResumeContinuation re-enters it by. */
        @JvmStatic
        suspend fun readResources(owner: StartupPreflightViewModel, vmId: Int): ReadResources = owner.readResources(vmId)
    }
}
