package designsystem

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The design system's corner radii as Compose Dp values, for the Kotlin screens. */
object Radii {
    val medium: Dp = app.style.Radii.card.dp
}
