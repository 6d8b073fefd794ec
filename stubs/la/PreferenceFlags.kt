@file:JvmName("PreferenceFlags")

package la

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * A small app function of the release build's merged holder c0_2 (its a0): the boolean preference stored under
 * [key], and [fallback]'s value while it is unset, each change once.
 */
fun preferenceFlag(values: Flow<Preferences>, key: String, fallback: ya.a_2): Flow<Any?> =
    values.map { it[booleanPreferencesKey(key)] ?: fallback.a() }.distinctUntilChanged()
