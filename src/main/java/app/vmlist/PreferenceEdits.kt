package app.vmlist

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/** The preferences edits the VM list's jobs make, as they call them (store, edit block). */
object PreferenceEdits {
    /** Applies [transform], a suspend block over the store's mutable preferences, to [dataStore]. */
    @Suppress("UNCHECKED_CAST")
    suspend fun edit(dataStore: DataStore<Preferences>, transform: Any): Preferences =
        dataStore.edit(transform as suspend (MutablePreferences) -> Unit)
}
