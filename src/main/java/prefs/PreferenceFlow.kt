package prefs

import androidx.datastore.preferences.core.Preferences
import app.cursor.AppPreferenceKeys
import app.vm.setup.ThemeMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow of values read from the preferences that [source] emits; [kind] picks the value.
 * 22 is the theme preference: the stored mode's name, FOLLOW_SYSTEM when unset or unknown.
 */
class PreferenceFlow(private val source: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value -> collector.emit(read(value as Preferences)) }
    }

    private fun read(preferences: Preferences): Any? =
        when (kind) {
            22 -> {
                @Suppress("UNCHECKED_CAST")
                val name = preferences[AppPreferenceKeys.themeMode as Preferences.Key<String>]
                ThemeMode.entries.firstOrNull { it.name == name } ?: ThemeMode.FOLLOW_SYSTEM
            }
            else -> throw AssertionError(kind)
        }
}
