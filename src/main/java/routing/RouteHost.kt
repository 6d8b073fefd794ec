package routing

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import routes.RouteArgs

/**
 * A VM's nav host (UiHelpers.navGraph through RouteSupport.navHost): the graph set on [controller], drawn by the
 * navigation library's host. The route and event callbacks are the graph's own.
 */
@Composable
fun RouteHost(
    controller: NavController,
    @Suppress("UNUSED_PARAMETER") onRoute: Function1<*, *>,
    @Suppress("UNUSED_PARAMETER") args: RouteArgs,
    @Suppress("UNUSED_PARAMETER") onEvent: Function1<*, *>,
) {
    NavHost(controller as NavHostController, controller.graph)
}
