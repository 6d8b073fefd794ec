package app.details

import androidx.compose.ui.unit.dp

/** The height a collapsed detail shows at most (app.textfield.ComposeLambda's last kind: 300 against 120 gives 120). */
object DetailsDefaults {
    val collapsedHeight = 120.dp
}
