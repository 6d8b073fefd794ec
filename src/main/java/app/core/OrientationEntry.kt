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
    val guest = screen.readEntryGuestRotation(vmId) ?: return CacheEntry(null, null)
    return CacheEntry(guest.second.ordinal * 90, 0)
}
