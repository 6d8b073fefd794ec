@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package f2

import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator

/**
 * The release build's merged no-argument callbacks, picked by [kind]: 9, t4's dialog host's dismiss request, dismisses
 * the dialog's entry ([second]) from its navigator ([first]). The other kind the code names (3, app.solvoza's pinnable
 * lookup) shows no body here, so it throws.
 */
class d_2(private val first: Any?, private val kind: Int, private val second: Any?) : ya.a_2 {
    override fun a(): Any? {
        when (kind) {
            9 -> (first as DialogNavigator).dismiss(second as NavBackStackEntry)
            else -> throw IllegalArgumentException("unknown callback kind $kind")
        }
        return Unit
    }
}
