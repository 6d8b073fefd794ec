package app.solvoza

import android.view.KeyEvent
import app.coroutines.TaskCenter
import app.vm.model.HostOrientationMode
import app.vm.model.ProgressValue
import app.vm.model.ScreenRotation
import app.vm.model.VmDisplayConfig
import app.vm.model.VmInstance
import app.vm.model.VmState
import app.vm.model.VmTask
import app.vm.model.VmTaskQueue
import app.vm2.VmRepository
import com.galtator.core.IVMOSEngine
import com.galtator.plus.core.vmsdk.internal.SendTextJob
import com.galtator.plus.core.vmsdk.internal.VmEngineFacade
import com.galtator.plus.core.vmsdk.internal.VmSdkCommandRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * The members SolvoZaSurface calls on the app's VM classes under its own names, each one call of
 * the member that does the work.
 */

/** The VM's boot, as the progress of the repository's boot task. */
fun VmRepository.startVm(vmId: Int): Flow<ProgressValue> = createBootTask(vmId).map { it.progress }

/** The VM's instance, or null while the registry has none under [vmId]. */
fun VmRepository.vmInstance(vmId: Int): Flow<VmInstance?> = observeInstances().map { list -> list.firstOrNull { it.id == vmId } }

fun VmRepository.vmState(vmId: Int): Flow<VmState> = observeState(vmId)

/** An instance's identity is its uuid. */
val VmInstance.identity: String get() = uuid ?: ""
val VmInstance.displayConfig: VmDisplayConfig? get() = display

val VmDisplayConfig.width: Int get() = widthPx
val VmDisplayConfig.height: Int get() = heightPx

/** A stopped VM (or one whose state is not known yet) may be booted from the display screen. */
fun VmState.isBootable(): Boolean = isShutdown || this == VmState.UNKNOWN

fun VmState.isTransitioning(): Boolean = isTransitional

/** The tasks of the day's queue that are still to finish: the running ones, then the queued ones. */
@Suppress("UNCHECKED_CAST")
fun TaskCenter.pendingTasks(queue: VmTaskQueue): List<VmTask> = (queue.active + queue.queued) as List<VmTask>

/** Types [text] into the VM's focused field, or sets it as the VM's clipboard when [toClipboard]. */
suspend fun VmEngineFacade.sendTextTo(vmId: Int, text: String, toClipboard: Boolean) {
    withContext(scope) { SendTextJob(text, this@sendTextTo, vmId, null, if (toClipboard) 0 else 1).invoke(this, null) }
}

/** Pastes the VM's clipboard into its focused field. */
suspend fun VmEngineFacade.pasteClipboard(vmId: Int) {
    withContext(scope) {
        val engine = VmSdkCommandRunner().resolver.g(VmEngineFacade.requireEngineClient(vmId)) as IVMOSEngine
        engine.dispatchPasteKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PASTE), null)
    }
}

/**
 * The guest's rotation when the screen is entered: the VM's rotation lock, as [locked] reads it, and
 * the rotation at index 2 of the engine's display info (0..3, as ReadSdkGuestRotation reads it); null
 * when the engine has no display for [vmId] or no rotation in 0..3.
 */
suspend fun VmEngineFacade.entryRotation(vmId: Int, locked: suspend () -> Boolean): Pair<Boolean, ScreenRotation>? = withContext(scope) {
    val raw = VmEngineFacade.findEngineClientOrNull(vmId)?.displayInfo?.getOrNull(2)
    ScreenRotation.entries.getOrNull(raw ?: -1)?.let { Pair(locked(), it) }
}

/** Reads a getter of SolvoZaSurface (SolvoZaPropertyGetter's index picks which). */
val SolvoZaPropertyGetter.value: Any? get() = a()

/**
 * The text-input part of the display screen (a_4 the scope, b the engine, c the screen state, d the
 * VM id, e the destroyed check): sends [text] typed or, with [paste], through the VM's clipboard
 * (StatusUpdateTask, which reads the id and the check as ValueSources).
 */
@Suppress("UNCHECKED_CAST")
fun androidx.lifecycle.x0_2.t(text: String, composing: Boolean, paste: Boolean) {
    val state = c as MutableStateFlow<SolvoZaLocalState>
    val destroyed = e as () -> Boolean
    val vmId = d as () -> Int
    if (destroyed() || text.isEmpty() || state.value.sendingClipboard) return
    // Text still being composed is kept by the input method until it is committed.
    if (composing) return
    state.update { it.copy(sendingClipboard = true) }
    val task = StatusUpdateTask(androidx.lifecycle.x0_2(a_4, b, c, ValueSource { vmId() }, ValueSource { destroyed() }), paste, text, false)
    (a_4 as CoroutineScope).launch { task.invoke(this) }
}

/** A value read when it is needed (the text request's VM id and destroyed check). */
fun interface ValueSource {
    fun current(): Any?
}

/** Types [text] into the VM's focused field. */
suspend fun VmEngineFacade.submit(vmId: Int, text: String) = sendTextTo(vmId, text, false)

/** Sets [text] as the VM's clipboard and pastes it into the focused field. */
suspend fun VmEngineFacade.submitWithOverlay(vmId: Int, text: String) {
    sendTextTo(vmId, text, true)
    pasteClipboard(vmId)
}

/** The engine's dispatcher, under the name the display session takes it by. */
val VmEngineFacade.dispatcher: kotlinx.coroutines.CoroutineDispatcher get() = scope

/** Injects [event] (already in guest coordinates, at [x], [y]) into the VM's display. */
fun VmEngineFacade.injectTouch(vmId: Int, x: Int, y: Int, event: android.view.MotionEvent): Boolean =
    dispatchTouch(vmId, x, y, event)

/** Mutes ([mute] true) or unmutes the VM's audio tracks. */
suspend fun VmEngineFacade.setPowerState(vmId: Int, mute: Boolean) {
    withContext(scope) { VmEngineFacade.findEngineClientOrNull(vmId)?.setAudioTrackMute(mute) }
}


/**
 * Captures the VM's screen and saves it as a PNG (VmTaskCoroutine2's screenshot kind): OperationSuccess
 * with the SavedScreenshot, or OperationError when the engine gives no frame or the file cannot be
 * written.
 */
suspend fun app.vm2.ScreenshotStorage.saveScreenshot(vmId: Int): app.vm.model.OperationResult =
    app.core.runVmTask(this, vmId, 6) as app.vm.model.OperationResult

/**
 * Whether the guest takes a back press: it does while its engine client is connected (a guest at
 * its root ignores BACK); with no client the press is the host's.
 */
fun VmEngineFacade.canGoBack(vmId: Int): Boolean = VmEngineFacade.findEngineClientOrNull(vmId)?.isConnected == true

fun VmRepository.observeVm(vmId: Int): Flow<VmState> = observeState(vmId)

/** Shuts the VM down through its engine client: OperationSuccess, or OperationError when refused. */
suspend fun VmRepository.shutdownVm(vmId: Int): app.vm.model.OperationResult = withContext(kotlinx.coroutines.Dispatchers.IO) {
    val client = VmEngineFacade.findEngineClientOrNull(vmId)
    if (client != null && client.shutdown()) {
        app.vm.model.OperationSuccess(Unit)
    } else {
        app.vm.model.OperationError(app.vm.model.RawValue("shutdown refused vmId=$vmId"), null, null, true)
    }
}
