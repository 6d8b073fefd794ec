package app.permission

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/** Thin: datastore-preferences' edit under the name the code calls it by. */
suspend fun DataStore<Preferences>.collectFirst(transform: suspend (MutablePreferences) -> Unit): Preferences = edit(transform)
