// A readable alias of androidx.datastore.preferences.core.PreferencesKt (edit).
package storage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

@Suppress("UNCHECKED_CAST")
object PreferenceEditor {
    /** dataStore.edit(transform) */
    @JvmStatic
    @JvmName("editWithBlock")
    suspend fun edit(dataStore: DataStore<Preferences>, transform: suspend (MutablePreferences) -> Unit): Preferences =
        dataStore.edit(transform)

    /** dataStore.edit(transform), the block an app FunctionN taking the preferences and the continuation (typed Function2 in Kotlin) */
    @JvmStatic
    suspend fun edit(dataStore: DataStore<Preferences>, transform: Function2<*, *, *>): Preferences =
        dataStore.edit(transform as suspend (MutablePreferences) -> Unit)
}
