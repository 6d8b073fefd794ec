/*
 * Decides what a back press on the VM screen does. BackPressHandler asks the SDK client, on the
 * client's dispatcher, whether the guest can go back. It then drops the press if the coroutine was
 * cancelled, the activity is finishing, destroyed or leaving, or the VM or session changed
 * meanwhile. Otherwise it picks a BackAction: back in the guest, a prompt toast, or finishing the
 * activity on a second root press within 2000 ms. The last root press time lives in
 * BackPressState, and the activity's backToast carries over between presses.
 */
package app.solvoza

import android.widget.Toast
import com.galtator.gcb.R
import com.galtator.logger.VMOSLogger
import com.galtator.plus.feature.solvoza.SolvoZaActivity
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * vmId and sessionToken are captured when the press happens and compared with the activity's
 * current values after the query; pressTime is compared with the stored time of the last root
 * press.
 */
class BackPressHandler(
    private val activity: SolvoZaActivity,
    private val vmId: Int,
    private val sessionToken: Long,
    private val pressTime: Long,
) {
    suspend operator fun invoke() {
        val viewModel = activity.screenModel
        // A released view model counts as no guest back, so the press takes the prompt or exit
        // path.
        val guestCanGoBack: Boolean = if (!viewModel.released) {
            val client = viewModel.sdkClient
            val targetVmId = viewModel.vmId
            withContext(client.dispatcher) { client.canGoBack(targetVmId) }
        } else {
            false
        }
        // The query suspends; if the job was cancelled meanwhile, this throws and no action is
        // taken.
        currentCoroutineContext().ensureActive()

        if (
            activity.isFinishing ||
            activity.isDestroyed ||
            activity.isLeaving
        ) {
            return
        }

        if (
            vmId != activity.currentVmId ||
            sessionToken != activity.sessionToken
        ) {
            return
        }

        VMOSLogger.dt(
            "SolvoZaActivity",
            "back availability vmId=%s guestCanGoBack=%s",
            vmId,
            guestCanGoBack,
        )

        val backPressState = activity.backPressState
        val action = if (guestCanGoBack) {
            // Clearing here means a later press at the guest root prompts first instead of
            // exiting.
            backPressState.lastBackUptime = null
            BackAction.GUEST
        } else {
            // Example: a stored 1000 and a press at 2500 give 1500, within 2000, so EXIT; a press
            // at 3500 gives PROMPT and stores 3500, as does any press earlier than the stored
            // time.
            val lastBackUptime = backPressState.lastBackUptime
            // A second press within two seconds of the previous one leaves the VM screen.
            if (
                lastBackUptime != null &&
                pressTime >= lastBackUptime &&
                pressTime - lastBackUptime <= 2000L
            ) {
                backPressState.lastBackUptime = null
                BackAction.EXIT
            } else {
                backPressState.lastBackUptime = pressTime
                BackAction.PROMPT
            }
        }

        when (action) {
            BackAction.GUEST -> {
                activity.backToast?.cancel()
                activity.backToast = null
                // 4 is KEYCODE_BACK, handed on to the guest.
                activity.screenModel.sendKey(4)
            }

            BackAction.PROMPT -> {
                VMOSLogger.dt(
                    "SolvoZaActivity",
                    "back reached guest root; awaiting host return confirmation vmId=%s",
                    vmId,
                )
                // The previous toast is cancelled so prompts do not stack, and the new one is kept
                // so a later GUEST or EXIT press can cancel it.
                activity.backToast?.cancel()
                val toast = Toast.makeText(activity, R.string.feature_solvoza_back_to_host_hint, Toast.LENGTH_SHORT)
                toast.show()
                activity.backToast = toast
            }

            BackAction.EXIT -> {
                VMOSLogger.dt(
                    "SolvoZaActivity",
                    "returning to host after back confirmation vmId=%s",
                    vmId,
                )
                activity.backToast?.cancel()
                activity.backToast = null
                activity.finish()
            }
        }
    }
}

/** What a back press does: go back in the guest, prompt for a second press, or leave the screen. */
enum class BackAction { GUEST, PROMPT, EXIT }

/** A back press as SolvoZaActivity launches it in its lifecycle scope: [BackPressHandler]. */
class BackPressCoroutine(
    private val activity: SolvoZaActivity,
    private val vmId: Int,
    private val sessionToken: Long,
    private val pressTime: Long,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope is not used, and each call builds a new handler.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        BackPressHandler(activity, vmId, sessionToken, pressTime)()
}


/** The uptime of the last back press at the guest's root, kept in the activity's key-input store. */
class BackPressState(private val store: app.events.EventStore) {
    /**
     * Any stored value that is not a Long reads as null, meaning no earlier press; assigning null
     * clears it.
     */
    var lastBackUptime: Long?
        get() = store.state as? Long
        set(value) {
            store.state = value
        }
}
