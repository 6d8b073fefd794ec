/*
 * Pairs the persisted settings values with a list of plugin rows; equals compares both through
 * za.j_2.b.
 */
package synotix;

import java.util.List;

public final class StoredState {
    public final vm.settings.SynoTixPersisted values;
    public final List pluginRows;

    public StoredState(vm.settings.SynoTixPersisted values, List pluginRows) {
        this.values = values;
        this.pluginRows = pluginRows;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoredState)) {
            return false;
        }
        StoredState storedState = (StoredState) obj;
        return za.j_2.b(this.values, storedState.values) && za.j_2.b(this.pluginRows, storedState.pluginRows);
    }

    @Override
    public int hashCode() {
        // Computed as 31 × values.hashCode() + pluginRows.hashCode(); both fields are
        // dereferenced, so either being null throws here. An empty list adds 1.
        return this.pluginRows.hashCode() + (this.values.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "Stored(values=" + this.values + ", pluginRows=" + this.pluginRows + ")";
    }
}
