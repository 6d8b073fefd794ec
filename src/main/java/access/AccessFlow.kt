package access

// The host-access steps of the Wi-Fi SSID request (app.vm2.FileHelpers.handleAccessTransition): what
// is still missing on the host, and the step a transition asks for.

/** What the host still lacks for the SSID. */
enum class AccessIssue { NONE, PERMISSION, LOCATION, WIFI }

/** The request's current state: the issue that remains. */
data class AccessStatus(val issue: AccessIssue)

/**
 * The step a transition asks for, by ordinal as handleAccessTransition reads it: publish the
 * readiness, nothing, open the app's details settings, check the requirements again.
 */
enum class AccessEffect { PUBLISH, NONE, OPEN_APP_SETTINGS, RECHECK }

/** A new status and the step that goes with it. */
data class AccessTransition(val status: AccessStatus, val effect: AccessEffect)

/** Reduces a status when a settings screen could not be opened: the status stays, nothing follows. */
class AccessReducer {
    fun reduce(status: AccessStatus): AccessTransition = AccessTransition(status, AccessEffect.NONE)
}
