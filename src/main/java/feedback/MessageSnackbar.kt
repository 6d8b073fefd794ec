package feedback

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.ui3.UiMessage

/** Shows [message] in a snackbar, once per message; [onDismiss] runs when it is gone. */
@Composable
fun MessageSnackbar(message: UiMessage?, onDismiss: () -> Unit) {
    val hostState = remember { SnackbarHostState() }
    val text = message?.let { app.ipc.UtilsKt.resolveText(it, v0.f0_2.w(currentComposer)) }
    LaunchedEffect(text) {
        if (text != null) {
            hostState.showSnackbar(text)
            onDismiss()
        }
    }
    SnackbarHost(hostState)
}
