package app.ui

import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** The app bar's info action as a button (DeviceInfoAction.showInfo): [content] (the icon) clicked through [onClick]. */
@Composable
fun DeviceInfoButton(onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, @Suppress("UNUSED_PARAMETER") colors: Any?, content: f1.g_2) {
    IconButton(onClick = { onClick() }, modifier = modifier ?: Modifier, enabled = enabled) {
        content.n(currentComposer, 0)
    }
}

/** A notice with its [title], [text] and one action (ComposeUtils.NotifyContent): clicking it runs [onClick]. */
@Composable
fun NotifyCard(title: String?, text: String?, modifier: Modifier?, onClick: () -> Any?, enabled: Boolean) {
    OutlinedButton(onClick = { onClick() }, modifier = modifier ?: Modifier, enabled = enabled) {
        Text(listOfNotNull(title, text).joinToString("\n"))
    }
}
