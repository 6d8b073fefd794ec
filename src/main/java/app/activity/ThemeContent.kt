package app.activity

import android.app.Activity
import androidx.core.view.WindowCompat
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Effects that follow the app's theme, by kind. Kind 2 (the report screen's effect, keyed on the dark flag): the
 * activity's system bars take the theme, light icons on a dark theme and dark icons on a light one.
 */
class ThemeContent(
    private val activity: Activity,
    private val dark: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 2) { "ThemeContent kind $kind" }
        val window = activity.window ?: return
        WindowCompat.getInsetsController(window, window.decorView).apply {
            isAppearanceLightStatusBars = !dark
            isAppearanceLightNavigationBars = !dark
        }
    }
}
