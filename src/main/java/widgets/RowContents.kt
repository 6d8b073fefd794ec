@file:JvmName("RowContents")

package widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/** The inside of an option row: icon, label and subtitle, and a radio mark that shows whether it is [selected]. */
@Composable
fun optionContent(scope: RowScope, icon: Painter?, selected: Boolean, label: String, subtitle: String?) {
    with(scope) {
        if (icon != null) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(24.dp).align(Alignment.CenterVertically))
            Spacer(Modifier.width(12.dp))
        }
        Column(Modifier.weight(1f).align(Alignment.CenterVertically)) {
            Text(label, style = MaterialTheme.typography.bodyLarge)
            if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.bodySmall)
        }
        RadioButton(selected = selected, onClick = null, modifier = Modifier.align(Alignment.CenterVertically))
    }
}

/**
 * The inside of a list item: icon, title (in [titleColor]) with its [badge] beside it, the subtitle
 * (in [subtitleColor]) and the [trailing] content; a [selected] item's title is bold. The colours are
 * packed Colors.
 */
@Composable
fun itemContent(
    scope: RowScope,
    badge: (@Composable () -> Unit)?,
    icon: Painter?,
    trailing: (@Composable () -> Unit)?,
    title: String,
    selected: Boolean,
    titleColor: Long,
    subtitle: String?,
    subtitleColor: Long,
) {
    with(scope) {
        if (icon != null) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(24.dp).align(Alignment.CenterVertically))
            Spacer(Modifier.width(12.dp))
        }
        Column(Modifier.weight(1f).align(Alignment.CenterVertically)) {
            androidx.compose.foundation.layout.Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    title,
                    style = if (selected) MaterialTheme.typography.titleSmall else MaterialTheme.typography.bodyLarge,
                    color = Color(titleColor.toULong()),
                )
                if (badge != null) {
                    Spacer(Modifier.width(6.dp))
                    badge()
                }
            }
            if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.bodySmall, color = Color(subtitleColor.toULong()))
        }
        if (trailing != null) trailing()
    }
}
