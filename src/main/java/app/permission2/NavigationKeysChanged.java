/*
 * SettingsEvent that carries one NavigationKeys value and has value-style equals, hashCode and
 * toString.
 */
package app.permission2;

import app.vm.model.NavigationKeys;

public final class NavigationKeysChanged implements SettingsEvent {
    public final NavigationKeys keys;

    public NavigationKeysChanged(NavigationKeys navigationKeys) {
        za.j_2.g(navigationKeys, "keys");
        this.keys = navigationKeys;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NavigationKeysChanged)) {
            return false;
        }
        NavigationKeysChanged obj = (NavigationKeysChanged) object;
        // Keys are compared with ==, so two events are equal only when they hold the same
        // NavigationKeys instance, while hashCode uses the keys' own hashCode.
        if (this.keys != obj.keys) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.keys.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigationKeysChanged(keys=" + this.keys + ")";
    }
}
