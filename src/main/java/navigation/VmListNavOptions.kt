package navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder

/** The options of the way back to the VM list (kind 0): the back stack is popped to the graph's start, and the list is not stacked twice. */
class VmListNavOptions(private val controller: NavController, @Suppress("UNUSED_PARAMETER") kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(controller.graph.findStartDestination().id) {}
        builder.launchSingleTop = true
    }
}
