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
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class SolvoZaSession(
    val vmId: Int,
    val windowId: Int,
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

    val state: StateFlow<SolvoZaState> = stateFlow.asStateFlow()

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
}
