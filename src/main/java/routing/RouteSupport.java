package routing;

import kotlin.math.MathKt;

/** Outlined helpers under the name UiHelpers calls them by. */
public final class RouteSupport {
    private RouteSupport() {
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    /** A VM's nav host (UiHelpers.navGraph): the graph set on the controller. */
    public static void navHost(androidx.navigation.NavController controller, kotlin.jvm.functions.Function1 onRoute, routes.RouteArgs args,
            kotlin.jvm.functions.Function1 onEvent, androidx.compose.runtime.Composer composer, int changed) {
        RouteHostKt.RouteHost(controller, onRoute, args, onEvent, composer, 0);
    }
}
