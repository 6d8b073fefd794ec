@file:JvmName("ErrorLayoutBody")

package app.ui.feedback

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * The body of ErrorView.ErrorLayout: on the container color, the icon in the accent color, the
 * title, the subtitle when there is one, and the action's button when there is an action and a
 * label. The compact form keeps the same parts with its smaller spacings.
 */
@Composable
fun ErrorLayoutContentBody(
    onAction: (() -> Unit)?,
    actionLabel: String?,
    compact: Boolean,
    textSpacing: Float,
    containerColor: Long,
    buttonSize: Float,
    contentColor: Long,
    actionModifier: Modifier?,
    title: String,
    subtitle: String?,
    tinySpacing: Float,
    icon: Painter,
    accentColor: Long,
) {
    Surface(color = Color(containerColor.toULong()), contentColor = Color(contentColor.toULong())) {
        Column(
            Modifier.padding(horizontal = tinySpacing.dp, vertical = (if (compact) tinySpacing else textSpacing).dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            Icon(icon, null, Modifier.size((buttonSize * 2).dp), tint = Color(accentColor.toULong()))
            Spacer(Modifier.height(tinySpacing.dp / 2))
            Text(title, textAlign = TextAlign.Center, modifier = Modifier.testTag("error.title"))
            if (subtitle != null) {
                Text(subtitle, textAlign = TextAlign.Center, modifier = Modifier.testTag("error.subtitle"))
            }
            if (onAction != null && actionLabel != null) {
                Spacer(Modifier.height(tinySpacing.dp / 2))
                TextButton(onClick = onAction, modifier = (actionModifier ?: Modifier).testTag("error.action")) {
                    Text(actionLabel, color = Color(accentColor.toULong()))
                }
            }
        }
    }
}
