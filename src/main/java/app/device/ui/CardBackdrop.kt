package app.device.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag

/** The dimmed backdrop behind an opened VM card: a tap on it dismisses the card. */
@Composable
fun CardBackdrop(onDismiss: () -> Any?) {
    Box(
        Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.32f))
            .clickable(interactionSource = null, indication = null) { onDismiss() }.testTag("vm.card.backdrop"),
    )
}
