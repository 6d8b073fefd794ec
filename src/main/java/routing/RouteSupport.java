package routing;

import kotlin.math.MathKt;

/** Outlined helpers under the name UiHelpers calls them by. */
public final class RouteSupport {
    private RouteSupport() {
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
