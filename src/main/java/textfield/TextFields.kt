@file:JvmName("TextFields")

package textfield

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * A settings row: icon, [title] (bold when [emphasized]) with the [overline] above it and the
 * [supportingText] under it, and the [trailing] content (a composable lambda, called with the composer
 * and its changed bits) at the end. The colours are packed Colors (Unspecified keeps the theme's);
 * a [readOnly] row is drawn faded, and [singleLine] keeps each text to one line.
 */
@Composable
fun textField(
    title: String,
    modifier: Modifier,
    supportingText: String?,
    icon: Painter?,
    emphasized: Boolean,
    overline: String? = null,
    trailing: (Composer, Int) -> Any?,
    titleColor: Long = Color.Unspecified.value.toLong(),
    supportingColor: Long = Color.Unspecified.value.toLong(),
    readOnly: Boolean,
    singleLine: Boolean = false,
    tag: String? = null,
) {
    val maxLines = if (singleLine) 1 else Int.MAX_VALUE
    Row(
        modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp).alpha(if (readOnly) 0.6f else 1f),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(24.dp))
            Spacer(Modifier.width(12.dp))
        }
        Column(Modifier.weight(1f)) {
            if (overline != null) Text(overline, style = MaterialTheme.typography.labelSmall, maxLines = maxLines)
            Text(
                title,
                style = MaterialTheme.typography.bodyLarge,
                fontWeight = if (emphasized) FontWeight.SemiBold else null,
                color = Color(titleColor.toULong()),
                maxLines = maxLines,
            )
            if (supportingText != null) {
                Text(supportingText, style = MaterialTheme.typography.bodySmall, color = Color(supportingColor.toULong()), maxLines = maxLines)
            }
        }
        trailing(currentComposer, 0)
    }
}

/** The switch at the end of a toggle row; the row itself takes the taps, so the switch only shows [checked]. */
@Composable
fun switchMark(checked: Boolean) {
    androidx.compose.material3.Switch(checked = checked, onCheckedChange = null)
}
