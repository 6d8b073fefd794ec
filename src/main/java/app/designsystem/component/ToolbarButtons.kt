@file:JvmName("ToolbarButtons")

package app.designsystem.component

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A top bar's icon button: [icon] is an ImageVector or a Painter, [label] its description. A
 * [selected] button is drawn in the primary color.
 */
@Composable
fun IconAction(icon: Any, label: String, onClick: () -> Any?, modifier: Modifier?, selected: Boolean) {
    val colors = if (selected) {
        IconButtonDefaults.iconButtonColors(contentColor = MaterialTheme.colorScheme.primary)
    } else {
        IconButtonDefaults.iconButtonColors()
    }
    IconButton(onClick = { onClick() }, modifier = modifier ?: Modifier, colors = colors) {
        when (icon) {
            is ImageVector -> Icon(icon, contentDescription = label)
            else -> Icon(icon as Painter, contentDescription = label)
        }
    }
}
