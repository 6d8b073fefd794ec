// The release build's names of navigation-compose's dialog navigator classes as t4's copy of its dialog host
// (renderDialogs) reads them: each is one read of the library's own member. The navigator's state is protected in the
// library, so b hands the navigator back and e/f read the same flows through the navigator's own (internal) back stack
// and transitions in progress.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package t4

import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.compose.DialogNavigator
import kotlinx.coroutines.flow.StateFlow

/** Obfuscated name of androidx.navigation.compose.DialogNavigator. */
typealias p_2 = DialogNavigator

/** Obfuscated name of androidx.navigation.compose.DialogNavigator.Destination (y = its dialog properties). */
typealias o_2 = DialogNavigator.Destination

internal fun DialogNavigator.b(): DialogNavigator = this
internal val DialogNavigator.e: StateFlow<List<NavBackStackEntry>> get() = backStack
internal val DialogNavigator.f: StateFlow<Set<NavBackStackEntry>> get() = transitionInProgress
internal val NavBackStackEntry.b: NavDestination get() = destination
internal val DialogNavigator.Destination.y: DialogProperties get() = dialogProperties
