/*
 * Settings action carrying a NavigationKeys value in keys; toString gives
 * SetNavigationKeys(keys=...).
 */
package synotix;

import app.vm.model.NavigationKeys;
import za.Intrinsics;

public final class SetNavigationKeys implements SettingsAction {
    public final NavigationKeys keys;

    public SetNavigationKeys(NavigationKeys keys) {
        Intrinsics.g(keys, "keys");
        this.keys = keys;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SetNavigationKeys)) return false;
        SetNavigationKeys that = (SetNavigationKeys) other;
        // Reference comparison: two actions are equal only when both hold the same NavigationKeys
        // instance; the hash is taken from keys.
        return this.keys == that.keys;
    }

    @Override
    public final int hashCode() {
        return this.keys.hashCode();
    }

    @Override
    public final String toString() {
        return "SetNavigationKeys(keys=" + this.keys + ")";
    }
}
