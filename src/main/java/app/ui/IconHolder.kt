@file:JvmName("IconHolder")

package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * An icon with its title under it, as ContentInvoker restarts it: a tap runs [onClick] while [enabled]; the icon is drawn
 * in [iconColor] and the title in [textColor] (packed colour values).
 */
@Composable
fun IconItem(title: String, onClick: () -> Any?, modifier: Modifier, icon: Painter, enabled: Boolean, iconColor: Long, textColor: Long) {
    Column(modifier.clickable(enabled = enabled) { onClick() }, horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(icon, contentDescription = null, tint = Color(iconColor.toULong()))
        Text(title, color = Color(textColor.toULong()), style = MaterialTheme.typography.labelSmall)
    }
}
