/*
 * Immutable Action carrying one NavigationKeys value, which passes through j_2.g on construction.
 */
package app.vmcreate;

import app.vm.model.NavigationKeys;
import za.j_2;

public final class SetNavigationKeys implements Action {

    public final NavigationKeys keys;

    public SetNavigationKeys(NavigationKeys keys){
        j_2.g(keys, "keys");
        this.keys = keys;
    }

    public final NavigationKeys getKeys(){
        return keys;
    }

    @Override
    public final boolean equals(Object obj){
        if (this == obj){
            return true;
        }
        if (!(obj instanceof SetNavigationKeys)){
            return false;
        }
        SetNavigationKeys setNavigationKeys = (SetNavigationKeys) obj;
        // Keys are compared with ==, so two actions are equal only when they hold the very same
        // keys object. hashCode instead relies on keys.hashCode().
        return keys == setNavigationKeys.keys;
    }

    @Override
    public final int hashCode(){
        return keys.hashCode();
    }

    @Override
    public final String toString(){
        return "SetNavigationKeys(keys=" + keys + ")";
    }
}
