package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember

/** Page views as the app's events tell them. */
object PageTracking {
    /**
     * Tracks one view of [page] (with its item [count] once known) and returns the count kept for the page
     * (app.prefs.Prefs.rememberInt: the count given, else the last one kept), which the page lays itself out for
     * while it loads.
     */
    @JvmStatic
    @Composable
    fun trackPageView(page: String, count: Int? = null): Int {
        val key = remember(page, count) { java.util.Objects.hash(page, count, System.nanoTime()) }
        LaunchedEffect(key) {
            val properties = HashMap<String, Any?>()
            if (count != null) properties["count"] = count
            app.binder.EventApi.track(page, properties)
        }
        return app.prefs.Prefs.rememberInt(page, count)
    }
}
