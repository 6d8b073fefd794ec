/*
 * Optionally waits, then styles the system bars when the context is an activity host. The 120 ms
 * delay runs only when enabled, settings.value and shouldDelay are all true. A context that is not
 * an ActivityHost skips the styling but still waits.
 */
package app.boot

import android.content.Context
import androidx.compose.runtime.MutableState
import app.core.ActivityHost
import app.style.SystemBarColors
import app.style.SystemBarStyler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedWidgetRefresh(
    private val enabled: Boolean,
    private val shouldDelay: Boolean,
    private val context: Context,
    private val preferenceOn: SystemBarColors,
    private val settings: MutableState<Boolean>,
) {
    suspend fun invoke(scope: CoroutineScope) {
        if (enabled && settings.value && shouldDelay) {
            delay(120)
        }

        val activity = context as? ActivityHost
        if (activity != null) {
            SystemBarStyler.applySystemBarStyle(
                activity,
                preferenceOn,
                enabled,
            )
        }
    }
}
