/*
 * Maps a navigation argument by variant: variant 0 returns a back stack entry's id, and any other
 * variant reads the target entry's ComposeDestination and returns null.
 */
package app.common

import app.animation.NavEntryHolder
import androidx.navigation.NavBackStackEntry as BackStackEntry

class DestinationSelector(val variant: Int) : (Any?) -> Any? {
    companion object {
        val INSTANCE = DestinationSelector(0)
    }
    override fun invoke(p1: Any?): Any? = when (variant) {
        0 -> (p1 as BackStackEntry).id
        else -> {
            val destination = ((p1 as NavEntryHolder<*>).target() as BackStackEntry).destination as ComposeDestination
            // Walks the destination hierarchy; no node contributes a value here.
            for (node in io.sentry.config.a_2.M(destination)) {
            }
            null
        }
    }
}
