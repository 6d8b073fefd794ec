@file:JvmName("BannerCards")

package widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/**
 * A card banner: icon, title and subtitle, and the action button at the end. [accent] is a packed
 * Color (Unspecified keeps the theme's colour) that tints the icon and the title; with
 * [BannerStyle.ActionOnly] the action is the banner's only control, and a [secondaryAction] shows
 * beside it where given.
 */
@Composable
fun banner(
    icon: Painter?,
    title: String,
    action: String?,
    onAction: (() -> Unit)?,
    modifier: Modifier? = null,
    subtitle: String? = null,
    secondaryAction: String? = null,
    onSecondaryAction: (() -> Unit)? = null,
    detail: String? = null,
    tag: String? = null,
    accent: Long,
    style: BannerStyle,
) {
    val tint = Color(accent.toULong())
    Card(modifier = (modifier ?: Modifier).fillMaxWidth()) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            if (icon != null) {
                Icon(icon, contentDescription = null, modifier = Modifier.size(24.dp), tint = if (tint == Color.Unspecified) MaterialTheme.colorScheme.primary else tint)
                Spacer(Modifier.width(12.dp))
            }
            Column(Modifier.weight(1f)) {
                Text(title, style = MaterialTheme.typography.titleSmall, color = if (tint == Color.Unspecified) Color.Unspecified else tint)
                if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.bodySmall)
                if (detail != null) Text(detail, style = MaterialTheme.typography.bodySmall)
            }
            if (style == BannerStyle.ActionOnly && secondaryAction != null && onSecondaryAction != null) {
                TextButton(onClick = onSecondaryAction) { Text(secondaryAction) }
            }
            if (action != null && onAction != null) {
                TextButton(onClick = onAction) { Text(action) }
            }
        }
    }
}

/**
 * A card banner of a running job: icon, title and status, the progress text and a bar that shows
 * [progress] (0..1), or runs without end while it is null.
 */
@Composable
fun progressBanner(
    icon: Painter?,
    title: String,
    status: String,
    detail: String?,
    progressText: String?,
    progress: Float?,
) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (icon != null) {
                    Icon(icon, contentDescription = null, modifier = Modifier.size(24.dp))
                    Spacer(Modifier.width(12.dp))
                }
                Column(Modifier.weight(1f)) {
                    Text(title, style = MaterialTheme.typography.titleSmall)
                    Text(status, style = MaterialTheme.typography.bodySmall)
                    if (detail != null) Text(detail, style = MaterialTheme.typography.bodySmall)
                }
                if (progressText != null) Text(progressText, style = MaterialTheme.typography.labelMedium)
            }
            Spacer(Modifier.size(8.dp))
            if (progress != null) {
                LinearProgressIndicator(progress = { progress.coerceIn(0f, 1f) }, modifier = Modifier.fillMaxWidth())
            } else {
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            }
        }
    }
}
