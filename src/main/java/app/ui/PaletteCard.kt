package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.style.StatusPalette

/**
 * A card in a status palette's colours (VmSupportUtils.paletteCard, restarted by SwitchableContent kind 0): [content] on
 * the palette's container in its content colour, in [shape] (the card's own without one), [elevation] dp high,
 * clickable while [onClick] is given. Without a palette it takes the card's own colours.
 */
@Composable
fun PaletteCard(modifier: Modifier?, palette: StatusPalette?, shape: Shape?, elevation: Float, onClick: (() -> Any?)?,
    content: @Composable ColumnScope.() -> Unit) {
    val colors = if (palette == null) CardDefaults.cardColors() else CardDefaults.cardColors(
        containerColor = Color(palette.container.toULong()), contentColor = Color(palette.onContainer.toULong()),
    )
    val cardShape = shape ?: CardDefaults.shape
    val cardElevation = CardDefaults.cardElevation(defaultElevation = elevation.dp)
    if (onClick != null) {
        Card(onClick = { onClick() }, modifier = modifier ?: Modifier, shape = cardShape, colors = colors,
            elevation = cardElevation, content = content)
    } else {
        Card(modifier ?: Modifier, cardShape, colors, cardElevation, content = content)
    }
}
