package t4;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavGraphBuilderKt;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Thin library-name class: the navigation graph builders that the release build merged into one
 * class (navigation-compose's composable, navigation-common's nested navigation), in its callers' order.
 */
public final class r_2 {
    private r_2() {
    }

    /**
     * composable(route, arguments) { content }; mask is the Kotlin default mask (receiver at bit 0): bit 1 leaves
     * the arguments at their default, the others (deep links, transitions) are always left at theirs
     * (no deep links; null transitions, the library's defaults).
     */
    public static void i(NavGraphBuilder builder, String route, List arguments, Object content, int mask) {
        androidx.navigation.compose.NavGraphBuilderKt.composable(builder, route,
                (mask & 2) != 0 || arguments == null ? Collections.emptyList() : arguments, Collections.emptyList(),
                null, null, null, null, null, (Function4) content);
    }

    /** navigation(startDestination, route) { builder } */
    public static void t(NavGraphBuilder builder, String startDestination, String route, Object block) {
        NavGraphBuilderKt.navigation(builder, startDestination, route, (Function1) block);
    }
}
