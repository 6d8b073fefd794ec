package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import designsystem.AppTypography
import designsystem.StatusColor

/** A status chip: [text] on the status's container colour, after a dot in its main colour when [showDot]. */
@Composable
fun StatusChip(text: String, color: StatusColor, showDot: Boolean, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .background(color.container, RoundedCornerShape(50))
            .padding(horizontal = 8.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (showDot) {
            Box(Modifier.size(6.dp).background(color.accent, CircleShape))
        }
        Text(text = text, color = color.content, style = AppTypography.caption)
    }
}

/** How far (in pixels) a page slides when it changes: none when motion is reduced. */
@Composable
fun rememberPageMotion(reduceMotion: Boolean): Int {
    val density = LocalDensity.current
    return remember(reduceMotion, density) { if (reduceMotion) 0 else with(density) { 48.dp.roundToPx() } }
}
