@file:JvmName("IgnoredUpdateVersion")

package app.update

import androidx.datastore.preferences.core.Preferences
import app.cursor.AppPreferenceKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The version code of the update the user put off, as the preferences hold it: the long key (LongPrefSuspend writes
 * it), else the older int key; null while neither is stored.
 */
@Suppress("UNCHECKED_CAST")
fun ignoredUpdateVersion(preferences: Flow<Preferences>): Flow<Long?> = preferences.map { prefs ->
    prefs[AppPreferenceKeys.ignoredAppUpdateVersionCodeLong as Preferences.Key<Long>]
        ?: prefs[AppPreferenceKeys.ignoredAppUpdateVersionCode as Preferences.Key<Int>]?.toLong()
}
