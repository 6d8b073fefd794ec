// The release build's name for androidx.navigation.NavHostController/NavController; the code calls
// navigate(route) through it with the controller first. Mask bits 1 and 2: navOptions and extras left at null.
package s4;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

public final class g0_2 {
    public static void o(NavController controller, String route, NavOptions navOptions, int mask) {
        controller.navigate(route, (mask & 2) != 0 ? null : navOptions, null);
    }
}
