package app.core

import app.solvoza.CacheEntry
import com.galtator.plus.feature.solvoza.SolvoZaActivity

/**
 * Prepares the display screen's entry orientation: asks the activity for the orientation the VM's
 * screen requests and reads the guest's rotation (display 0); both null when the guest has none.
 */
suspend fun prepareOrientationEntry(activity: SolvoZaActivity, vmId: Int): CacheEntry {
    val screen = activity.screenModel
    val request = screen.resolveRequestedOrientation(vmId)
    val orientation = request.orientation
    if (orientation != null) {
        activity.requestedOrientation = orientation
    }
    // The guest's entry rotation is the screen's binding to the VM (VmTaskCoroutine2 kind 1).
    return runVmTask(activity, vmId, 1) as CacheEntry
}
