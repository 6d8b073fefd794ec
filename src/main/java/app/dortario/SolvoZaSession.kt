package app.dortario

import android.view.MotionEvent
import app.vm2.VmRepository
import app.solvoza.InstallCoroutine
import app.solvoza.LockManager
import app.solvoza.TaskCoroutine
import com.galtator.logger.VMOSLogger
import com.galtator.plus.core.vmsdk.internal.AudioMuteQueryTask
import com.galtator.plus.core.vmsdk.internal.VmEngineFacade
import com.galtator.plus.core.vmsdk.internal.VmQueryTask
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import app.solvoza.SurfaceEvent
import app.vm.model.OperationResult
import app.vm.model.OperationSuccess
import kotlin.coroutines.CoroutineContext
import app.solvoza.dispatcher
import app.solvoza.injectTouch
import app.solvoza.setPowerState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class SolvoZaSession(
    @JvmField
    val vmId: Int,
    val windowId: Int,
    @JvmField
    val scope: CoroutineScope,
    private val display: VmEngineFacade,
    val repository: VmRepository,
) {
    private val lockManager = LockManager()
    private val io: CoroutineDispatcher = Dispatchers.IO
    private val mapEvent: (MotionEvent, TouchGesture) -> MotionEvent = { event, gesture -> gesture.mapTouch(event) }
    private val copyEvent: (MotionEvent) -> MotionEvent = { MotionEvent.obtain(it) }
    internal val stateFlow = MutableStateFlow(SolvoZaState.INITIAL)
    internal val stateLock = Mutex()

    // Async state updates compare against this to drop results from a stale session.
    var stateVersion = 0L
    private var pendingEvent: MotionEvent? = null
    var pendingGesture: TouchGesture? = null

    @JvmField val state: StateFlow<SolvoZaState> = stateFlow.asStateFlow()

    init {
        // vmId must be positive, and windowId may be zero; anything else throws
        // IllegalArgumentException.
        require(vmId > 0 && windowId >= 0)
    }

    suspend fun collectSession(
        source: SessionSource,
        onReady: () -> Unit,
    ) {
        val sessionTask = TaskCoroutine(this, source, null, 7)
        val errorWriter = OutputAppender(this, null, 0)
        val control =
            InstallCoroutine(
                onReady,
                windowId,
                lockManager,
                sessionTask,
                errorWriter,
                null,
            )
        lockManager.runSession(vmId, windowId, control)
    }

    fun cancelPendingTouch() {
        val old = pendingEvent
        val oldG = pendingGesture
        // Both fields are cleared before recycling, so a throw during injection cannot leave a
        // recycled event stored for the next call.
        pendingEvent = null
        pendingGesture = null
        if (old == null) return
        try {
            if (oldG != null) {
                val cancel = mapEvent(old, oldG)
                try {
                    // The last event seen is replayed as ACTION_CANCEL so the VM closes the open
                    // gesture.
                    cancel.action = MotionEvent.ACTION_CANCEL
                    display.injectTouch(vmId, cancel.x.toInt(), cancel.y.toInt(), cancel)
                } finally {
                    cancel.recycle()
                }
            }
        } finally {
            old.recycle()
        }
    }

    fun dispatchTouch(event: MotionEvent, logTouch: Boolean) {
        val m = pendingGesture ?: return
        // With no open stream, only ACTION_DOWN may start one; stray MOVE or UP events are
        // dropped.
        if (pendingEvent == null && event.actionMasked != MotionEvent.ACTION_DOWN) return
        val mappedEvent = mapEvent(event, m)
        try {
            val sent = display.injectTouch(vmId, mappedEvent.x.toInt(), mappedEvent.y.toInt(), mappedEvent)
            if (logTouch &&
                (event.actionMasked == MotionEvent.ACTION_DOWN || event.actionMasked == MotionEvent.ACTION_UP)
            ) {
                VMOSLogger.dt(
                    "SolvoZaSession",
                    "action=${event.actionMasked} x=${mappedEvent.x} y=${mappedEvent.y} window=$windowId sdk=$sent",
                )
            }
        } finally {
            mappedEvent.recycle()
        }
        pendingEvent?.recycle()
        pendingEvent =
            if (event.actionMasked == MotionEvent.ACTION_UP ||
                event.actionMasked == MotionEvent.ACTION_CANCEL
            ) {
                null
            } else {
                // A copy is kept because the caller's event may be recycled after dispatch. UP and
                // CANCEL close the stream.
                copyEvent(event)
            }
    }

    fun syncVolume() {
        // Captured at call time so a result that arrives after the session changes is dropped.
        val version = stateVersion
        scope.launch(block = VolumeSyncTask(this, version, null))
    }

    fun applyAudioMute() {
        if (stateFlow.value.volumeLevel == null) return
        val version = stateVersion
        scope.launch {
            stateLock.withLock {
                if (version != stateVersion) return@withLock
                val current = currentAudioMute()
                // Checked again after each suspending read, because stateVersion can change while
                // the read runs.
                if (version != stateVersion) return@withLock
                // A failed read clears the known level instead of writing without knowing the
                // current value.
                if (current == null) {
                    stateFlow.update { it.copy(volumeLevel = null) }
                    return@withLock
                }
                try {
                    // Writes the inverse of the value just read, so each call toggles it.
                    display.setPowerState(vmId, !current)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    VMOSLogger.wt("SolvoZaSession", "audio mute write failed vmId=%s", vmId, e)
                }
                // Read again so the state shows the engine's value, even when the write failed.
                val next = currentAudioMute()
                if (version != stateVersion) return@withLock
                stateFlow.update { it.copy(volumeLevel = next) }
            }
        }
    }

    internal suspend fun currentVolume(): Int? =
        try {
            withContext<Int?>(display.dispatcher, VmQueryTask(vmId, 2, display, null))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            VMOSLogger.wt("SolvoZaSession", "volume read failed vmId=%s", vmId, e)
            null
        }

    private suspend fun currentAudioMute(): Boolean? =
        try {
            withContext<Boolean?>(display.dispatcher, AudioMuteQueryTask(display, vmId, null))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            VMOSLogger.wt("SolvoZaSession", "audio mute read failed vmId=%s", vmId, e)
            null
        }

    // The members the display screen, its surface binder and the float call on a session.

    /** The VM's volume and mute as the display screen shows them, each null until read. */
    val volumeState = MutableStateFlow(ReadyState(null, null))

    /** Events the session hands on to the display screen. */
    val events = MutableSharedFlow<SurfaceEvent>(extraBufferCapacity = 8)

    /** The lock the display screen runs exclusive work on this session under. */
    val executor: LockManager get() = lockManager

    /** The context keys are sent to the VM on. */
    val inputContext: CoroutineContext get() = io

    /** The same context, as the float panel's key sends read it. */
    @JvmField
    val ioContext: CoroutineContext = io

    /** The session shuts its VM down itself. */
    val controller: SolvoZaSession get() = this

    /** The touch mapping of the bound surface, under the name the float's picture sets it by. */
    var binding: SurfaceBinding?
        get() = pendingGesture
        set(value) {
            pendingGesture = value
        }

    /** The session's state, under the name the float's shutdown job follows it by. */
    val stateReader: StateFlow<SolvoZaState> get() = state

    /** The engine calls of this session's display (the float's picture detaches through it). */
    val displayBridge: DisplayBridge get() = DisplayBridge(display)

    /** The display (window) this session draws on. */
    val displayId: Int get() = windowId

    /** Takes the VM off its surface (the float's picture). */
    suspend fun unbindSurface() = detach()

    private var boundRequest: SurfaceBindRequest? = null

    /**
     * Shows the VM on [request]'s surface through its engine client, unless [isCurrent] says the
     * request went stale meanwhile. A refused surface throws, so the binder tries again.
     */
    suspend fun bindSurface(request: SurfaceBindRequest, isCurrent: () -> Boolean) {
        val bound = withContext(io) {
            if (!isCurrent()) return@withContext false
            val client = VmEngineFacade.requireEngineClient(vmId)
            check(client.renderSurface(request.surface, request.width, request.height, request.degrees, windowId)) {
                "surface refused vmId=$vmId window=$windowId"
            }
            true
        }
        if (bound) {
            boundRequest = request
            stateVersion++
        }
    }

    /** Shows the VM on [source]'s surface (the float picture's session task). */
    suspend fun attachSource(source: SessionSource) {
        bindSurface(source) { true }
    }

    /** Binds the current surface again, so the engine redraws it. */
    suspend fun refreshDisplay() {
        val request = boundRequest ?: return
        bindSurface(request) { boundRequest === request }
    }

    /** Takes the VM off its surface and drops any open touch stream. */
    suspend fun detach() {
        cancelPendingTouch()
        boundRequest ?: return
        boundRequest = null
        withContext(io) { VmEngineFacade.findEngineClientOrNull(vmId)?.removeSurface(windowId) }
    }

    /** Ends the session: pending state reads are dropped and the surface is let go. */
    suspend fun stop() {
        stateVersion++
        detach()
    }

    fun releaseTouch() = cancelPendingTouch()

    fun pressKey(keyCode: Int) = display.dispatchKeyCode2(vmId, keyCode)

    /** Showing the controls reads the VM's volume again. */
    fun onControlsShown() = syncVolume()

    /** Sets the VM's media volume to [level] percent. */
    suspend fun applyVolume(level: Int) {
        withContext(display.dispatcher) { VmEngineFacade.findEngineClientOrNull(vmId)?.adjustVolume(3, level) }
    }

    fun toggleMute() = applyAudioMute()

    internal suspend fun readAudioMute(): Boolean? = currentAudioMute()

    /** Shuts the VM down through its engine client; a refusal throws. */
    suspend fun shutdown(vmId: Int): OperationResult = withContext(io) {
        check(VmEngineFacade.requireEngineClient(vmId).shutdown()) { "shutdown refused vmId=$vmId" }
        OperationSuccess(Unit)
    }
}

