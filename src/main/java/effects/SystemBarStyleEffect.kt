package effects

import android.graphics.Color
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import app.style.SystemBarStyler
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Effect that styles the activity's system bars for the theme's darkness: light icons on dark
 * content and dark icons on light content. [kind] 1 is the only effect built.
 */
class SystemBarStyleEffect(
    private val activity: ComponentActivity,
    private val dark: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 1) throw AssertionError(kind)
        activity.enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT) { dark },
            navigationBarStyle = SystemBarStyle.auto(SystemBarStyler.ScrimLight, SystemBarStyler.ScrimDark) { dark },
        )
    }
}
