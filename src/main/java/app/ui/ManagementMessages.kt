package app.ui

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.ui3.ResourceRef
import app.ui3.UiMessage
import app.vmdetail.ManagementMessage

/**
 * The management page's messages (VmSupportUtils.DeviceSelector): the first one present, in a snackbar; its onShown
 * runs once it is gone.
 */
@Composable
fun ManagementMessages(entries: List<*>) {
    val entry = entries.firstOrNull { (it as ManagementMessage).message != null } as ManagementMessage?
    val hostState = remember { SnackbarHostState() }
    val text = entry?.message?.let { messageText(it) }
    LaunchedEffect(entry, text) {
        if (text != null) {
            hostState.showSnackbar(text)
            entry?.onShown?.invoke()
        }
    }
    SnackbarHost(hostState)
}

/** A message's text: its string resource with its arguments; other messages show as they describe themselves. */
@Composable
private fun messageText(message: UiMessage): String = when (message) {
    is ResourceRef -> stringResource(message.resId, *(message.args ?: emptyList<Any?>()).map { it ?: "" }.toTypedArray())
    else -> message.toString()
}
