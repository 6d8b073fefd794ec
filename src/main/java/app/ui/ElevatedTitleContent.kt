package app.ui

import androidx.compose.material3.LocalAbsoluteTonalElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.unit.dp

/**
 * ExpandableContent's content inside its ElevatedContainer: [content] while [expanded], drawn at the tonal
 * elevation of [elevation] dp (the container's).
 */
class ElevatedTitleContent(
    @JvmField val expanded: Boolean,
    @JvmField val elevation: Float,
    @JvmField val content: Function2<Any?, Any?, Any?>,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    private val body: @Composable () -> Unit = {
        if (expanded) {
            CompositionLocalProvider(LocalAbsoluteTonalElevation provides elevation.dp) {
                (content as @Composable () -> Unit)()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? =
        (body as Function2<Composer, Int, Unit>).invoke(composer as Composer, changed as Int)
}
