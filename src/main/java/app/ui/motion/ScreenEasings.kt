package app.ui.motion

import androidx.compose.animation.core.Easing
import app.theme.ThemeColors

/** Easings of the running-VM screen's motion; Default is the app's standard easing from ThemeColors. */
object ScreenEasings {
    @JvmField
    val Default: Easing = ThemeColors.standardEasing
}
