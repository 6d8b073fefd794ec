// Part p24: stand-in for the navigation keys value ActionRunner kinds 15 and 16 restart their sheet and row with
// (NavComposablesKt.KeysSection/KeysRow). Nothing in this program builds those kinds or a NavigationKeysState.
package app.vm.model;

public final class NavigationKeysState {
    private NavigationKeysState() {
    }
}
