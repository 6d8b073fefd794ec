/*
 * Resolves a virtual machine's display rotation and display id for a launching entry, waits at
 * most five seconds for them, and applies the result only if the activity still shows that same
 * launch token, generation and vm id. The result goes into the entry orientation slot and the
 * orientation state. Then one of two things happens. If the activity already has a session, that
 * session is restarted and any pending surface is reattached. Otherwise the screen model is bound
 * to the vm for the first time, its observer coroutines are started and the composable content is
 * set. OrientationPrepareCoroutine wraps the call as a suspend lambda for a coroutine scope.
 */
package app.solvoza

import androidx.activity.compose.setContent
import androidx.lifecycle.viewModelScope
import app.core.DispatchFunction2
import app.core.prepareOrientationEntry
import app.dortario.SolvoZaSession
import com.galtator.logger.VMOSLogger
import com.galtator.plus.feature.solvoza.SolvoZaActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.CancellationException

suspend fun prepareOrientation(vmId: Int, activity: SolvoZaActivity, launchToken: Long, generation: Long, vmIdentity: String?) {
    val rotationDegrees: Int?
    val displayId: Int?
    val result = try {
        // A null here means the five-second limit ran out, and the code falls back to an empty
        // CacheEntry rather than failing the launch.
        val entryResult = withTimeoutOrNull(5_000) {
            prepareOrientationEntry(activity, vmId)
        }
        if (entryResult == null) {
            VMOSLogger.wt("SolvoZaActivity", "entry orientation preparation timed out vmId=%s", vmId)
            CacheEntry(null, null)
        } else {
            entryResult
        }
    } catch (ce: CancellationException) {
        // Cancellation is rethrown so the launching coroutine still stops; otherwise the generic
        // catch below would swallow it and carry on applying state.
        throw ce
    } catch (ex: Exception) {
        // Any other failure is logged and treated like a timeout, with both rotation and display
        // id null.
        VMOSLogger.wt("SolvoZaActivity", "entry orientation unavailable vmId=%s", vmId, ex)
        CacheEntry(null, null)
    }

    rotationDegrees = result.rotationDegrees
    displayId = result.displayId

    // Only apply the result if the activity is still showing the same entry.
    if (!activity.isFinishing && !activity.isDestroyed && !activity.isClosing && launchToken == activity.launchToken) {
        // Generation and vm id are checked as well as the token, so a result meant for an older
        // entry on the same activity is dropped.
        val currentGeneration = activity.entryGeneration
        if (generation == currentGeneration && vmId == activity.vmId) {
            val boundDisplay = activity.entryOrientation
            if (boundDisplay.generation == generation) {
                // A missing rotation is stored as -1, so the slot is always marked done even when
                // the rotation is unknown.
                boundDisplay.result = rotationDegrees ?: -1
                boundDisplay.done = true
            }
            val bindingController = activity.orientationState
            bindingController.rotation = rotationDegrees
            bindingController.displayId = displayId
            // The callback fires only when the state is already applied or not busy; otherwise the
            // stored rotation and display id wait for the state to pick them up.
            if (bindingController.applied || !bindingController.busy) {
                (bindingController.callback as DispatchFunction2).invoke(rotationDegrees ?: -1)
            }

            if (activity.hasSession) {
                val sessionView = activity.screenModel
                val sc = sessionView.surfaceController
                if (!sessionView.destroyed) {
                    sc.paused = false
                    sessionView.rotationController.refresh()
                    sessionView.restartSession()
                    sc.paused = false
                    sc.pendingBinding?.let { binding ->
                        val surface = binding.surface
                        val pendingDegrees = binding.degrees
                        // The pending surface is reattached only if its degrees still equal the
                        // rotation in the surface controller's state and the surface is valid; a
                        // stale or released binding is left alone.
                        if (pendingDegrees == sc.stateFlow.value.rotationDegrees && surface.isValid) {
                            sc.attachSurface(binding.width, surface, binding.height, pendingDegrees)
                        }
                    }
                }
            } else {
                val sessionView = activity.screenModel
                val rotationController = sessionView.rotationController
                val existing = sessionView.currentVmId
                // Binding happens only when the model holds a different vm id; if it already holds
                // this id, the setup below is skipped and only the content is set.
                if (existing != vmId) {
                    // A model already bound to another vm, or one already destroyed, throws
                    // IllegalStateException instead of being rebound.
                    check(existing == -1 && !sessionView.destroyed) { "screen controller cannot be reused across instances" }
                    require(vmId > 0) { "invalid vm id" }
                    if (vmIdentity != null) {
                        // An identity that is given must be non-blank; a null identity is allowed.
                        require(vmIdentity.isNotBlank()) { "Failed requirement." }
                    }
                    sessionView.currentVmId = vmId
                    sessionView.orientation.value = vmId
                    sessionView.vmIdentity = vmIdentity
                    val vmActivity = SolvoZaSession(vmId, 0, sessionView.viewModelScope, sessionView.displayEngine, sessionView.vmRepository)
                    sessionView.session = vmActivity
                    sessionView.viewModelScope.launch {
                        sessionView.observeInstance(vmId)
                    }
                    sessionView.viewModelScope.launch {
                        collectScreenStatus(sessionView, vmId, vmActivity)
                    }
                    sessionView.viewModelScope.launch {
                        sessionView.observeScreenConfig(vmId)
                    }
                    sessionView.viewModelScope.launch {
                        screenSetupLock(sessionView, vmId)
                    }
                    rotationController.scope.launch {
                        rotationController.refreshRecentVmIfStarted()
                    }
                    rotationController.scope.launch {
                        rotationController.saveLastVmId(vmId)
                    }
                    rotationController.scope.launch {
                        rotationController.saveMostUsedVmId(vmId)
                    }
                    sessionView.viewModelScope.launch {
                        sessionView.prepareDisplayForStart(vmId)
                    }
                    sessionView.viewModelScope.launch {
                        sessionView.observeScreenStatus(vmActivity)
                    }
                    rotationController.started = true
                    rotationController.refresh()
                    sessionView.restartSession()
                }
                // Setting hasSession makes any later call for this activity take the restart
                // branch instead of binding again.
                activity.hasSession = true
                activity.setContent {
                    SolvoZaContent(activity)
                }
            }

            val fs = activity.floatBridge
            // Non-positive vm ids start no float session.
            if (vmId > 0) {
                fs.connection.startSession(vmId)
            }
        }
    }
}

/** The entry's orientation preparation as SolvoZaActivity launches it in its lifecycle scope: [prepareOrientation]. */
class OrientationPrepareCoroutine(
    private val vmId: Int,
    private val activity: SolvoZaActivity,
    private val launchToken: Long,
    private val generation: Long,
    private val vmIdentity: String?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The release build's form, as SolvoZaActivity builds it; the completion is not kept. */
    constructor(
        vmId: Int,
        activity: SolvoZaActivity,
        launchToken: Long,
        generation: Long,
        vmIdentity: String?,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(vmId, activity, launchToken, generation, vmIdentity)

    /**
     * The scope argument is ignored; the work runs in whatever coroutine invokes this.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        prepareOrientation(vmId, activity, launchToken, generation, vmIdentity)
}

/** The display screen's content (the Java SolvoZaContent kind 0), as the orientation entry sets it. */
@androidx.compose.runtime.Composable fun SolvoZaContent(activity: SolvoZaActivity) {
    SolvoZaContent(activity, 0).invoke(v0.f0_2.w(androidx.compose.runtime.currentComposer), 0)
}
