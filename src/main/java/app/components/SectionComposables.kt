package app.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

object SectionComposables {
    /** A section of a dialog's body (WrappedContent's other kind): [content] in a column, dimmed while not [enabled]. */
    @JvmStatic
    @Composable
    fun Section(modifier: Modifier, enabled: Boolean, content: f1.g_2) {
        Column(if (enabled) modifier else modifier.alpha(0.38f)) {
            content.n(currentComposer, 0)
        }
    }
}
