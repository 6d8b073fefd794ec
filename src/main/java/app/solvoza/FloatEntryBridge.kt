package app.solvoza

import com.galtator.plus.feature.solvoza.SolvoZaActivity

/**
 * The display screen's side of the float window: [connection] is told which VM the screen shows,
 * so the float knows the VM is on screen in the app.
 */
class FloatEntryBridge(val activity: SolvoZaActivity) {
    val connection: FloatEntryBridge get() = this

    fun startSession(vmId: Int) {
        displayedVmId = vmId
    }

    companion object {
        /** The VM the display screen shows, -1 while none. */
        @JvmStatic
        @Volatile
        var displayedVmId: Int = -1
    }
}

/** The guest rotation in degrees and the display id read at the screen's entry; each null when not read. */
data class CacheEntry(val rotationDegrees: Int?, val displayId: Int?)
