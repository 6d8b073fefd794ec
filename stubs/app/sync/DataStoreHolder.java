package app.sync;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import kotlinx.coroutines.flow.Flow;

/** Thin: the app's preferences DataStore under its readable alias name; flow() is getData(). */
public final class DataStoreHolder extends f_2<Preferences> {

    public DataStoreHolder(DataStore<Preferences> store) {
        super(store);
    }

    public Flow<Preferences> flow() {
        return store.getData();
    }
}
