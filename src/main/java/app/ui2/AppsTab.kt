package app.ui2

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** The VM apps page's tab pieces, as app.core.WrappedAction restarts them. */
object AppsTab {
    /** A tab's label: [text] in [style] (the current text style unless one is given). */
    @JvmStatic
    @Composable
    fun TabText(text: String, modifier: Modifier = Modifier, style: TextStyle = LocalTextStyle.current) {
        Text(text, modifier, style = style)
    }
}
