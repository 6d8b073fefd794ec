package l9

import androidx.compose.material3.SnackbarHostState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The home's snackbar effects for a VM just created (kind 1) or deleted (kind 2), keyed by its name:
 * while a name is set, [message] is shown, then [onShown] clears the name.
 */
class VmSnackbarEffect(
    @JvmField val name: String?,
    @JvmField val hostState: SnackbarHostState,
    @JvmField val message: String,
    @JvmField val onShown: ya.a_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : ya.e_2 {
    override fun n(p1: Any?, p2: Any?): Any? {
        val show: suspend () -> Unit = {
            if (name != null) {
                hostState.showSnackbar(message)
                onShown.a()
            }
        }
        @Suppress("UNCHECKED_CAST")
        return show.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }
}
