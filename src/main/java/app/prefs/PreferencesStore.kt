package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Indexed string values kept in preferences under [prefix] (app/core/MineTaskContinuation.kt kind 1):
 * each index's value, a mark that it was cleared, and when it was last written.
 */
class PreferencesStore(@JvmField val prefix: String) {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun valueKey(store: PreferencesStore, index: Int): Preferences.Key<Any?> =
            stringPreferencesKey("${store.prefix}_$index") as Preferences.Key<Any?>

        @JvmStatic
        fun clearKey(store: PreferencesStore, index: Int): Preferences.Key<Boolean> = booleanPreferencesKey("${store.prefix}_${index}_cleared")

        @JvmStatic
        fun writeTimestamp(store: PreferencesStore, preferences: MutablePreferences, index: Int, timestamp: Long) {
            preferences[longPreferencesKey("${store.prefix}_${index}_at")] = timestamp
        }
    }
}
