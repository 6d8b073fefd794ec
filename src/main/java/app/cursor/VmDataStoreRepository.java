package app.cursor;

import androidx.datastore.core.DataStore;

/** The preferences DataStore of the VMs' own settings, which its callers read and edit. */
public final class VmDataStoreRepository {
    public final DataStore dataStore;

    public VmDataStoreRepository(DataStore dataStore) {
        za.j_2.g(dataStore, "dataStore");
        this.dataStore = dataStore;
    }
}
