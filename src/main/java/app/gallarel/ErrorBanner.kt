package app.gallarel

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.collapse
import androidx.compose.ui.semantics.expand
import androidx.compose.ui.semantics.semantics

/** The screen settings card's expand state for accessibility: collapse while [expanded], else expand, both by [onToggle]. */
object ErrorBanner {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun dismissModifier(expanded: Boolean, onToggle: ya.a_2, composer: Any?, changed: Int): Modifier =
        Modifier.semantics {
            if (expanded) {
                collapse { onToggle.a(); true }
            } else {
                expand { onToggle.a(); true }
            }
        }
}
