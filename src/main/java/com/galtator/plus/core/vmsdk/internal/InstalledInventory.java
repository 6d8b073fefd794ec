/*
 * Value type that pairs a non-null uuid with a map of apps; equality, hashing and text form are
 * all built from both fields.
 */
package com.galtator.plus.core.vmsdk.internal;

import java.util.LinkedHashMap;

public final class InstalledInventory {

    public final LinkedHashMap apps;

    public final String uuid;

    public InstalledInventory(String uuid, LinkedHashMap apps) {
        // Only uuid is checked for null here, so a null apps map is stored as given and makes
        // equals and hashCode throw later.
        za.j_2.g(uuid, "uuid");
        this.uuid = uuid;
        this.apps = apps;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof InstalledInventory)) {
                return false;
            }
            InstalledInventory installedinventory = (InstalledInventory) other;
            return za.j_2.b(uuid, installedinventory.uuid) && apps.equals(installedinventory.apps);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31·hash(uuid) + hash(apps). Map equality and hashing ignore insertion order,
        // so two inventories with the same entries in a different order are equal and hash alike.
        return apps.hashCode() + uuid.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "InstalledInventory(uuid=" + uuid + ", apps=" + apps + ")";
    }
}
