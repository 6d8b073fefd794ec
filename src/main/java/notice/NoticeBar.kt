package notice

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Box
import app.ui3.UiMessage

/** The files screen's notice: [notice] in a snackbar at [modifier]'s place until it is dismissed. */
@Composable
fun NoticeBar(notice: UiMessage?, onDismiss: () -> Unit, modifier: Modifier) {
    Box(modifier) { feedback.MessageSnackbar(notice, onDismiss) }
}
