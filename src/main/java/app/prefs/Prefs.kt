package app.prefs

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/** Small values the UI keeps across starts. */
object Prefs {
    private const val FILE = "ui_prefs"

    /**
     * An int kept under [key]: a [value] given is kept and handed back; without one, the last value kept (0 before
     * any). The home keeps its VM count under "vmlist.home" (app.ui.common.PageTracking), so that while the list
     * loads its grid is laid out for as many cards as it last showed (app.vmlist.ScreenContent).
     */
    @JvmStatic
    @Composable
    fun rememberInt(key: String, value: Int? = null): Int {
        val context = LocalContext.current
        return remember(key, value) {
            val preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE)
            if (value != null) {
                preferences.edit().putInt(key, value).apply()
                value
            } else {
                preferences.getInt(key, 0)
            }
        }
    }
}
