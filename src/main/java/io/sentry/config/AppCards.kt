@file:JvmName("AppCards")

package io.sentry.config

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// The app's card row, grouped column, titled section and divider, called through
// io.sentry.config.a_2 (r, q, j, p).

private val UNSPECIFIED_COLOR = Color.Unspecified.value.toLong()

/**
 * A row on a rounded card: clickable when [onClick] is given, outlined when [bordered]; an
 * unspecified [containerColor] takes the theme's container colour. Sizes are in dp.
 */
@Composable
fun CardRow(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null,
    bordered: Boolean = false,
    containerColor: Long = UNSPECIFIED_COLOR,
    cornerRadius: Float = 12f,
    horizontalPadding: Float = 16f,
    verticalPadding: Float = 12f,
    content: @Composable RowScope.() -> Unit,
) {
    val shape = RoundedCornerShape(cornerRadius.dp)
    val color = Color(containerColor.toULong())
    var card = modifier.clip(shape)
        .background(if (color == Color.Unspecified) MaterialTheme.colorScheme.surfaceContainerHigh else color)
    if (bordered) {
        card = card.border(1.dp, MaterialTheme.colorScheme.outlineVariant, shape)
    }
    if (onClick != null) {
        card = card.clickable(enabled = enabled, onClick = onClick)
    }
    Row(
        card.padding(horizontal = horizontalPadding.dp, vertical = verticalPadding.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}

/** A group of rows on one rounded card. */
@Composable
fun CardGroup(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(MaterialTheme.colorScheme.surfaceContainer),
        content = content,
    )
}

/** A titled group of rows: the title above the rows' card. */
@Composable
fun SectionGroup(title: String, content: @Composable ColumnScope.() -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        Text(
            title,
            Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.titleSmall,
        )
        CardGroup(content = content)
    }
}

/** The thin line between two rows of a group. */
@Composable
fun RowDivider() {
    HorizontalDivider(Modifier.padding(horizontal = 16.dp), color = MaterialTheme.colorScheme.outlineVariant)
}
