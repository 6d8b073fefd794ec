/*
 * Chooses the NavHost transition for one navigation step from the routes of the initial and target
 * back stack entries. Variant 0 answers for the entering side with the SchemePair's
 * enterTransition, and any other variant answers for the exiting side with its exitTransition.
 */
package app.boot;

import androidx.compose.animation.EnterTransition;
import app.theme.SchemePair;

public final class NavBarVisibility implements ya.c_2 {
  public final int variant;
  public final SchemePair source;

  public NavBarVisibility(SchemePair schemePair, int variant) {
    this.variant = variant;
    this.source = schemePair;
  }

  @Override
  public final Object g(Object obj) {
    String route;
    String route2;
    // Switching between the two tabs ("vm_list" and "mine") uses no transition.
    switch (this.variant) {
      case 0:
        androidx.compose.animation.AnimatedContentTransitionScope navEntryHolder = (androidx.compose.animation.AnimatedContentTransitionScope) obj;
        za.j_2.g(navEntryHolder, "$this$NavHost");
        route = ((androidx.navigation.NavBackStackEntry) navEntryHolder.getInitialState()).getDestination().getRoute();
        route2 = ((androidx.navigation.NavBackStackEntry) navEntryHolder.getTargetState()).getDestination().getRoute();
        // Example: vm_list to mine gives EnterTransition's none, while vm_list to vm_detail/{vmId}
        // gives the scheme's enterTransition, because the target route is not one of the two tabs.
        return !za.j_2.b(route, "vm_list") && !za.j_2.b(route, "mine")
            || !za.j_2.b(route2, "vm_list") && !za.j_2.b(route2, "mine") ? this.source.enterTransition : EnterTransition.Companion.getNone();
      default:
        androidx.compose.animation.AnimatedContentTransitionScope navEntryHolder2 = (androidx.compose.animation.AnimatedContentTransitionScope) obj;
        za.j_2.g(navEntryHolder2, "$this$NavHost");
        route = ((androidx.navigation.NavBackStackEntry) navEntryHolder2.getInitialState()).getDestination().getRoute();
        route2 = ((androidx.navigation.NavBackStackEntry) navEntryHolder2.getTargetState()).getDestination().getRoute();
        return !za.j_2.b(route, "vm_list") && !za.j_2.b(route, "mine")
            || !za.j_2.b(route2, "vm_list") && !za.j_2.b(route2, "mine") ? this.source.exitTransition : n.u0_2.b;
    }
  }
}
