package navsupport;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function2;

/** The save half of a nav controller's saver: the controller's saved state bundle. */
public final class NavSavers {
    public static final Function2 SAVE = (scope, controller) -> ((NavController) controller).saveState();

    private NavSavers() {
    }
}
