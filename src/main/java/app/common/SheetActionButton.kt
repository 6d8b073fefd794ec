package app.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * One action row of a VM's bottom sheet: [icon] and the label [labelRes], with the hint [hintRes]
 * (why the action is unavailable, or what it does) under it when there is one. The row is tagged
 * [tag]; a disabled row is dimmed and does not react to clicks.
 */
@Composable
fun SheetActionButton(
    icon: Painter,
    labelRes: Int,
    onClick: () -> Any?,
    hintRes: Int?,
    tag: String,
    enabled: Boolean,
) {
    Row(
        Modifier
            .fillMaxWidth()
            .testTag(tag)
            .clickable(enabled = enabled) { onClick() }
            .alpha(if (enabled) 1f else 0.38f)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(24.dp), tint = LocalContentColor.current)
        Spacer(Modifier.width(16.dp))
        Column {
            Text(stringResource(labelRes), style = MaterialTheme.typography.bodyLarge)
            if (hintRes != null) {
                Text(
                    stringResource(hintRes),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
    }
}
