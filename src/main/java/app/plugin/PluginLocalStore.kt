package app.plugin

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.first

/**
 * The string sets kept on the device under their keys, in the VM metadata DataStore: the catalog flow's second
 * set, which its fallback still reads when the catalog is unavailable.
 */
class PluginLocalStore(private val dataStore: DataStore<Preferences>) {
    /** The set under [key]; empty when none is kept. */
    suspend fun readSet(key: String): Set<String> = dataStore.data.first()[stringSetPreferencesKey(key)] ?: emptySet()
}
