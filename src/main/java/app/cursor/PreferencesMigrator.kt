/*
 * Removes two legacy preference keys when either is present, and sets a boolean flag; both edits
 * are passed as blocks to collectFirst on the shared store.
 */
package app.cursor

import app.permission.collectFirst
import app.sync.DataStoreHolder
import kotlinx.coroutines.flow.first

class PreferencesMigrator(private val dataStore: DataStoreHolder) {

    init {
        // Obtains the store's data flow once at construction.
        dataStore.data
    }

    suspend fun migrate() {
        // Takes one snapshot of current values to decide whether an edit is needed, without
        // subscribing to later changes.
        val existing = dataStore.data.first()
        val adbMigrationNeeded = existing[AdbPreferenceKeys.legacyKey] != null ||
            existing[AdbPreferenceKeys.legacyAltKey] != null

        // An edit is issued only when at least one legacy key exists; otherwise the store is left
        // untouched.
        if (adbMigrationNeeded) {
            dataStore.collectFirst { prefs ->
                prefs.remove(AdbPreferenceKeys.legacyKey)
                // Both keys are removed in the same block, so a store holding only one of them
                // still ends with neither.
                prefs.remove(AdbPreferenceKeys.legacyAltKey)
            }
        }
    }

    /** Records that the phantom process limit was raised and read back. */
    @Suppress("UNCHECKED_CAST")
    suspend fun markLimitRaised() {
        dataStore.collectFirst { prefs ->
            prefs[AdbPreferenceKeys.phantomLimitRaised as androidx.datastore.preferences.core.Preferences.Key<Boolean>] = true
        }
    }
}
