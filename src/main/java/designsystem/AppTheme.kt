package designsystem

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.style.ColorScheme
import app.style.StatusColors

/** The app's color scheme of the composition, as Compose colors, under the design system's name. */
object AppTheme {
    val colors: AppThemeColors
        @Composable
        @ReadOnlyComposable
        get() = AppThemeColors(StatusColors.current(currentComposer))
}

/** The roles of an app color scheme (its packed colors) that the Kotlin screens read, as Compose colors. */
class AppThemeColors(scheme: ColorScheme) {
    val primary = Color(scheme.primary.toULong())
    val accent = Color(scheme.primary.toULong())
    val surface = Color(scheme.m.toULong())
    val surfaceVariant = Color(scheme.n.toULong())
    val outline = Color(scheme.x.toULong())
    val divider = Color(scheme.z.toULong())
    val muted = Color(scheme.k.toULong())
    val textPrimary = Color(scheme.i.toULong())
    val textSecondary = Color(scheme.j.toULong())
    val secondaryText = textSecondary
    /** Text that stands out: the primary color. */
    val textHighlight = Color(scheme.primary.toULong())
    /** A field's placeholder: the disabled text color. */
    val textPlaceholder = Color(scheme.l.toULong())
}
