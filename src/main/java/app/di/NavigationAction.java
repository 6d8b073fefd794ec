/*
 * Adapts a NavHostController into callbacks for navigation code, and the kind fixed at
 * construction chooses what invoke does with its argument. g forwards to invoke, so both entry
 * points behave the same, and every kind returns Unit.
 */
package app.di;

import kotlin.Unit;

import app.permission.CommonKt;

import s4.g0_2;
import androidx.navigation.NavOptionsBuilder;

import kotlin.jvm.functions.Function1;

import za.Intrinsics;

/** Navigation callbacks bound to one navigation controller, selected by kind. */
public final class NavigationAction implements ya.c_2 {
    /**
     * 0 configures a NavOptionsBuilder, 1 takes an Integer destination, 2 takes a String route,
     * and any other value takes an Integer that is ignored; an argument of the wrong type fails
     * the cast.
     */
    public final int kind;
    public final androidx.navigation.NavHostController navController;

    public NavigationAction(androidx.navigation.NavHostController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    /** invoke under the release build's name, as the callers that hold this as ya.c_2 call it. */
    @Override
    public final Object g(Object p1) {
        return invoke(p1);
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    NavOptionsBuilder options = (NavOptionsBuilder) o;
                    // Popping up to the graph's start destination, combined with single-top
                    // launch, keeps one copy of the target above the start destination.
                    options.setPopUpToId$navigation_common_release(this.navController.getGraph().getStartDestinationId());
                    options.setLaunchSingleTop(true);
                    break;
                }
            case 1:
                {
                    Integer destination = (Integer) o;
                    // Unboxing makes a null destination fail here, before navigateToBackup is
                    // called.
                    destination.intValue();
                    CommonKt.navigateToBackup(this.navController, destination);
                    break;
                }
            case 2:
                {
                    String route = (String) o;
                    Intrinsics.g(route, "route");
                    kotlin.jvm.functions.Function1 optionsBuilder = new gb.p_2(16);
                    androidx.navigation.NavHostController navController = this.navController;
                    navController.getClass();
                    g0_2.o(navController, route, androidx.navigation.NavOptionsBuilderKt.navOptions(optionsBuilder), 4);
                    break;
                }
            default:
                {
                    ((Integer) o).getClass();
                    // The Integer's value is not used, and the backup screen is opened with a null
                    // destination.
                    CommonKt.navigateToBackup(this.navController, null);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
