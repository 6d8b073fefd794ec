package app.ui.common

import androidx.compose.material3.SnackbarHostState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The home's effect for the ROM-update section's message (kind 4): shows the resolved message in the
 * snackbar and, once it is gone, clears it in the section (jaltalor.ResetRomNotes). A null message
 * shows nothing.
 */
class SnackbarEffect(
    @JvmField val message: String?,
    @JvmField val hostState: SnackbarHostState,
    @JvmField val onEvent: ya.c_2,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : ya.e_2 {
    override fun n(p1: Any?, p2: Any?): Any? {
        val show: suspend () -> Unit = {
            if (message != null) {
                hostState.showSnackbar(message)
                onEvent.g(jaltalor.ResetRomNotes)
            }
        }
        @Suppress("UNCHECKED_CAST")
        return show.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }
}
