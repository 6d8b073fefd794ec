package app.dortario

import android.view.Surface
import app.vm.model.VmDisplayConfig
import app.vm.model.VmRuntimeState
import app.vm.model.VmState

/** A surface to show the VM on: its size and the rotation it is drawn at. */
data class SurfaceBindRequest(val width: Int, val surface: Surface, val height: Int, val degrees: Int)

/** Where a session's frames go (the float window's picture hands one in). */
data class SessionSource(val surface: Surface, val width: Int, val height: Int, val degrees: Int)

/** Told when a session's surface is bound and drawn on. */
fun interface SurfaceBinding {
    fun onBound(session: SolvoZaSession)
}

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
