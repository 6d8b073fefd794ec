@file:JvmName("VmUtils")
@file:JvmMultifileClass

package app.solvoza.util

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import app.boot.StartupViewModel

/** The two tabs: the nested graph's route and the start route that shows the tab bar. */
private val tabs = listOf("tab_vm" to "vm_list", "tab_mine" to "mine")

/** The main screen, its tab bar shown on the tabs' start screens. */
@Composable
fun VmMainScreen(navController: NavHostController, graph: (Any?) -> Any?, viewModel: StartupViewModel, onTab: (Any?) -> Any?) =
    VmMainScreen(navController, graph, viewModel, onTab, false)

/**
 * The main screen: the tab bar (VM list and mine) under the navigation host of [graph]. The bar
 * shows on the tabs' start screens, unless [immersive] (the VM list's immersive mode, as it reports it); [onTab] opens a
 * tab by its graph route.
 */
@Composable
fun VmMainScreen(
    navController: NavHostController,
    graph: (Any?) -> Any?,
    viewModel: StartupViewModel,
    onTab: (Any?) -> Any?,
    immersive: Boolean,
) {
    val entry by navController.currentBackStackEntryAsState()
    val route = entry?.destination?.route
    Scaffold(
        bottomBar = {
            if (!immersive && (route == null || tabs.any { it.second == route })) {
                NavigationBar {
                    tabs.forEachIndexed { index, (tab, start) ->
                        NavigationBarItem(
                            selected = entry?.destination?.hierarchy?.any { it.route == tab } == true,
                            onClick = { onTab(tab) },
                            icon = { Icon(if (index == 0) Icons.Filled.Home else Icons.Filled.Person, contentDescription = start) },
                        )
                    }
                }
            }
        },
    ) { padding ->
        androidx.compose.foundation.layout.Box(Modifier.padding(padding)) {
            VmNavigation(navController, graph, viewModel, onTab)
        }
    }
}

/** The navigation host of the app's graph, starting on the VM list tab. */
@Composable
fun VmNavigation(
    navController: NavHostController,
    graph: (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") viewModel: StartupViewModel,
    @Suppress("UNUSED_PARAMETER") onTab: (Any?) -> Any?,
) {
    NavHost(navController = navController, startDestination = "tab_vm") { graph(this) }
}
