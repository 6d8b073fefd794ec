package app.solvoza

import androidx.activity.OnBackPressedCallback
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** The display screen's back callback under the name renderSettings (app.coroutines) takes it by. */
typealias VmBackCallback = OnBackPressedCallback

/**
 * The display screen's back handling as renderSettings (app.coroutines) drives it: the guest session is offered the
 * back press on its own dispatcher first, and when it took it the screen hears so in its scope on the UI context.
 * No file of the program implements it yet; renderSettings has no caller.
 */
interface SolvoZaController {
    val session: Session
    val scope: CoroutineScope
    val uiContext: CoroutineContext

    fun onBackHandled(vmId: Int)

    /** The guest session behind the screen. */
    interface Session {
        val dispatcher: CoroutineContext

        /** True when the guest took the back press of VM [vmId]. */
        suspend fun handleBack(vmId: Int): Boolean
    }
}
