package app.dortario

import android.view.Surface
import app.vm.model.VmDisplayConfig
import app.vm.model.VmRuntimeState
import app.vm.model.VmState

/**
 * A surface to show the VM on: its size and the rotation it is drawn at; where a session's frames go (the float
 * window's picture hands one in). It is a class under this name because Java code (TaskCoroutine kind 7) casts to it.
 */
data class SessionSource(val width: Int, val surface: Surface, val height: Int, val degrees: Int)

/** A session source as the display's binder asks for it: a surface bind request. */
typealias SurfaceBindRequest = SessionSource

/** A surface bind request under the name the float window's picture gives it. */
typealias SurfaceResize = SurfaceBindRequest

/** How touches on a bound surface map to the guest, as the float's picture hands it to the session. */
typealias SurfaceBinding = TouchGesture
typealias SurfaceLayout = TouchGesture

/**
 * What a session knows of its VM: its state, the guest display, the rotation in degrees and the
 * audio mute read from the engine ([volumeLevel], null until read).
 */
data class SolvoZaState(
    @JvmField val status: VmState,
    @JvmField val displaySize: VmDisplayConfig,
    @JvmField val rotation: Int,
    @JvmField val volumeLevel: Boolean?,
) {
    fun isRunning(): Boolean = status == VmState.RUNNING

    /** The same under the name the screen's Java callers read it by. */
    fun toRuntimeState(): VmRuntimeState = VmRuntimeState(status, displaySize, rotation)

    companion object {
        @JvmField
        val INITIAL = SolvoZaState(VmState.UNKNOWN, VmDisplayConfig.DEFAULT, 0, null)
    }
}

/** Runs engine calls of a VM's display on the engine's dispatcher. */
class DisplayBridge(private val engine: com.galtator.plus.core.vmsdk.internal.VmEngineFacade) {
    /** Runs [block] for the display [displayId] of [vmId] (a display that is gone makes the engine call throw). */
    suspend fun <T> runForDisplay(vmId: Int, displayId: Int, block: suspend () -> T): T {
        require(vmId > 0 && displayId >= 0) { "display $displayId of vm $vmId" }
        return block()
    }

    suspend fun <T> call(block: suspend () -> T): T = kotlinx.coroutines.withContext(engine.scope) { block() }
}
