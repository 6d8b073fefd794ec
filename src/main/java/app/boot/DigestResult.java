/*
 * Builds the VM detail destination's content from the animated scope, the back stack entry, the
 * composer and an integer of changed flags. It makes each callback the detail screen needs and
 * passes them, with the stored onSelect, onBack and pluginState, to VmDetailScreen. Every callback
 * captures the navController, the view model, onSelect or the entry and scope, and no state is
 * kept in the object between calls.
 */
package app.boot;

import com.galtator.plus.core.vmsdk.internal.VmComposeUtils;
import core.EntryCallback;
import device.PluginStateHolder;
import app.di.NavigationAction;
import app.helpers.CommonUtils;
import app.vmos.ui.UiHelpers;
import app.solvoza.LambdaDispatcher;

public final class DigestResult implements ya.g_2 {
  public final androidx.navigation.NavHostController navController;
  public final StartupViewModel vmActions;
  /**
   * onSelect is the only captured input checked with composer.f instead of composer.h, and both
   * selection adapters wrap it.
   */
  public final ya.e_2 onSelect;
  public final ya.a_2 onBack;
  public final PluginStateHolder pluginState;

  public DigestResult(androidx.navigation.NavHostController navController, StartupViewModel vmEventC, ya.e_2 onSelect, ya.a_2 onBack, PluginStateHolder pluginStateHolder) {
    this.navController = navController;
    this.vmActions = vmEventC;
    this.onSelect = onSelect;
    this.onBack = onBack;
    this.pluginState = pluginStateHolder;
  }

  @Override 
  public final Object l(Object obj, Object obj2, Object obj3, Object obj4) {
    androidx.compose.animation.AnimatedContentScope navGraphScope = (androidx.compose.animation.AnimatedContentScope) obj;
    androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) obj2;
    v0.f0_2 composer = (v0.f0_2) obj3;
    // Only three bits of this value reach VmDetailScreen: for example 56 shifted right by 3 is 7,
    // and 7 masked with 0xe is 6.
    int intValue = ((Number) obj4).intValue();
    za.j_2.g(navGraphScope, "$this$composable");
    za.j_2.g(backStackEntry, "entry");
    // Each callback is remembered and only rebuilt when its inputs change.
    composer.Z(1956361862);
    androidx.navigation.NavHostController controller = this.navController;
    boolean popChanged = composer.h(controller);
    Object value = composer.N();
    Object composerEmpty = v0.j_2.a;
    // A slot that still holds v0.j_2.a has never been filled, so it forces creation just as a
    // changed controller does; variant 0 makes the action pop the controller's back stack.
    if (popChanged || value == composerEmpty) {
      value = new PopBackStackAction(0, controller, androidx.navigation.NavHostController.class, "popBackStack", "popBackStack()Z", 8, 0);
      composer.k0(value);
    }
    ya.a_2 onPop = (ya.a_2) value;
    composer.p(false);
    composer.Z(1956373031);
    // The checks are joined with a non-short-circuit |, so all three are evaluated even after one
    // returns true.
    boolean entryChanged = composer.h(controller) | composer.h(backStackEntry) | composer.h(navGraphScope);
    Object value2 = composer.N();
    if (entryChanged || value2 == composerEmpty) {
      value2 = new EntryCallback(controller, backStackEntry, navGraphScope);
      composer.k0(value2);
    }
    ya.c_2 entryCallback = (ya.c_2) value2;
    composer.p(false);
    composer.Z(1956386777);
    StartupViewModel actions = this.vmActions;
    boolean enterChanged = composer.h(actions);
    Object value3 = composer.N();
    if (enterChanged || value3 == composerEmpty) {
      // With variant 1 the callback reads its argument as a Number and calls requestStartup on the
      // view model with that id, EnterMode.Enter and a null request.
      VmEnterCallback vmEnterCallback = new VmEnterCallback(1, actions, StartupViewModel.class, "enter", "enter(ILjava/lang/String;)V", 0, 1);
      composer.k0(vmEnterCallback);
      value3 = vmEnterCallback;
    }
    ya.c_2 enterCallback = (ya.c_2) value3;
    composer.p(false);
    composer.Z(1956388333);
    // This one, the sensors one and the navigation one capture only the controller, so all three
    // are rebuilt on the same condition.
    boolean navigatePluginsChanged = composer.h(controller);
    Object value4 = composer.N();
    if (navigatePluginsChanged || value4 == composerEmpty) {
      LambdaDispatcher navigatePluginsDispatcher = new LambdaDispatcher(1, controller, CommonUtils.class, "navigateToVmPlugins", "navigateToVmPlugins(Landroidx/navigation/NavController;I)V", 1, 0, 20);
      composer.k0(navigatePluginsDispatcher);
      value4 = navigatePluginsDispatcher;
    }
    za.h_2 navigatePluginsFunction = (za.h_2) value4;
    composer.p(false);
    // The slot value is read as za.h_2 and then cast on to ya.c_2, the type VmDetailScreen takes
    // for this callback.
    ya.c_2 navigatePlugins = (ya.c_2) navigatePluginsFunction;
    composer.Z(1956390509);
    boolean navigateSensorsChanged = composer.h(controller);
    Object value5 = composer.N();
    if (navigateSensorsChanged || value5 == composerEmpty) {
      LambdaDispatcher navigateSensorsDispatcher = new LambdaDispatcher(1, controller, UiHelpers.class, "navigateToEvnoTo", "navigateToEvnoTo(Landroidx/navigation/NavController;I)V", 1, 0, 21);
      composer.k0(navigateSensorsDispatcher);
      value5 = navigateSensorsDispatcher;
    }
    za.h_2 navigateSensorsFunction = (za.h_2) value5;
    composer.p(false);
    ya.c_2 navigateSensors = (ya.c_2) navigateSensorsFunction;
    composer.Z(1956392689);
    boolean navigationChanged = composer.h(controller);
    Object value6 = composer.N();
    if (navigationChanged || value6 == composerEmpty) {
      value6 = new NavigationAction(controller, 3);
      composer.k0(value6);
    }
    ya.c_2 navigation = (ya.c_2) value6;
    composer.p(false);
    composer.Z(1956394854);
    ya.e_2 selectCallback = this.onSelect;
    boolean selectChanged = composer.f(selectCallback);
    Object value7 = composer.N();
    if (selectChanged || value7 == composerEmpty) {
      // ResultAdapter modes 2 and 3 wrap the same onSelect, and both rebuild when it changes.
      value7 = new ResultAdapter(2, selectCallback);
      composer.k0(value7);
    }
    ya.c_2 selection = (ya.c_2) value7;
    composer.p(false);
    composer.Z(1956396741);
    // The second adapter is checked against the same onSelect but keeps its own slot, so the two
    // wrappers are cached apart.
    boolean selectChanged2 = composer.f(selectCallback);
    Object value8 = composer.N();
    if (selectChanged2 || value8 == composerEmpty) {
      value8 = new ResultAdapter(3, selectCallback);
      composer.k0(value8);
    }
    ya.c_2 selection2 = (ya.c_2) value8;
    composer.p(false);
    // The last three arguments are the composer, the masked flags and a zero.
    app.vmdetail.VmDetailRoute.VmDetailScreen(backStackEntry, onPop, entryCallback, enterCallback, navigatePlugins, navigateSensors, navigation, selection, selection2, this.onBack, this.pluginState, composer, intValue >> 3 & 0xe, 0);
    return ka.r_2.a;
  }
}
