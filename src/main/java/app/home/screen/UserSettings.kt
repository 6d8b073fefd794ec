package app.home.screen

import androidx.datastore.preferences.core.Preferences
import app.cursor.AppPreferenceKeys
import app.sync.DataStoreHolder
import app.vm2.PrefsSizeStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The user's settings in the app's preferences store ([AppPreferenceKeys]), as the home, the VM
 * list and the boot preflight read them, and the store their edits go to. Stored names come as
 * they are stored ("" when unset): their readers turn them into the enum, with its default.
 */
class UserSettings(@JvmField val dataStore: DataStoreHolder) {
    /** The theme mode's stored name. */
    val theme: Flow<String> get() = value(AppPreferenceKeys.themeMode, "")

    /** Whether the floating ball is shown (on until turned off). */
    val floatingBall: Flow<Boolean> get() = value(AppPreferenceKeys.floatingBallEnabled, true)

    /** Whether crash alerts are shown (on until turned off). */
    val crashAlert: Flow<Boolean> get() = value(AppPreferenceKeys.crashAlertsEnabled, true)

    /** Whether the home's readiness band was dismissed. */
    val updates: Flow<Boolean> get() = value(AppPreferenceKeys.readinessBandDismissed, false)

    /** Whether the warning on starting a VM while others run was turned off. */
    val multiRunWarningSuppressed: Flow<Boolean> get() = value(AppPreferenceKeys.multiVmWarningDismissed, false)

    /** The VM list's view mode's stored name. */
    val entries: Flow<String> get() = value(AppPreferenceKeys.listViewMode, "")

    /** The VM list's preview scale's stored name. */
    val order: Flow<String> get() = value(AppPreferenceKeys.previewScale, "")

    /** The VM list's grid columns (0 until chosen). */
    val filter: Flow<Int> get() = value(AppPreferenceKeys.gridColumns, 0)

    /** The VM list's custom order: VM ids, stored joined with ','. */
    val query: Flow<List<Int>> get() =
        value(AppPreferenceKeys.vmOrder, "").map { stored -> stored.split(',').mapNotNull { it.trim().toIntOrNull() } }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> value(key: Preferences.Key<*>, default: T): Flow<T> =
        dataStore.flow().map { it[key as Preferences.Key<T>] ?: default }.distinctUntilChanged()
}

/** The user settings kept in the preferences store. */
val PrefsSizeStore.settings: UserSettings get() = UserSettings(prefs.dataStore)
