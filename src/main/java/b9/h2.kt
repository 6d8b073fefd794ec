@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package b9

import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import kotlin.coroutines.Continuation

/**
 * The transitions effect of t4's dialog host (renderDialogs, kind 8): each entry in transition that is neither on the
 * navigator's back stack nor among the dialogs still to dispose has finished its transition. It is the release build's
 * Function2 (ya.e_2) the host casts it to: n(scope, continuation) runs the effect, which never suspends.
 */
class h2(
    private val transitions: State<*>,
    private val navigator: DialogNavigator,
    private val dialogsToDispose: List<NavBackStackEntry>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : ya.e_2 {
    override fun n(p1: Any?, p2: Any?): Any? {
        require(kind == 8) { "unknown effect kind $kind" }
        for (entry in transitions.value as Set<NavBackStackEntry>) {
            if (!navigator.backStack.value.contains(entry) && !dialogsToDispose.contains(entry)) {
                navigator.onTransitionComplete(entry)
            }
        }
        return Unit
    }
}
