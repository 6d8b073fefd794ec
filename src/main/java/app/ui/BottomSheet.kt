package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The design system's bottom sheet (app.designsystem.Sheets.bottomSheet) under the name the apps screen calls it by. */
@Composable
fun ModalSheet(
    onDismiss: () -> Any?,
    modifier: Modifier = Modifier,
    skipPartiallyExpanded: Boolean = false,
    state: Any? = null,
    content: Any,
) {
    app.designsystem.Sheets.bottomSheet({ onDismiss() }, modifier, skipPartiallyExpanded, state, content)
}
