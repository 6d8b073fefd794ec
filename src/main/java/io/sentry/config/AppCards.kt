@file:JvmName("AppCards")

package io.sentry.config

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import coil.compose.AsyncImage
import java.io.File
import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.background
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
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// The app's card row, grouped column, titled section, divider, action row and drawable icon,
// called through io.sentry.config.a_2 (r, q, j, p, d, m), and a sheet's option row (k) and a
// file's thumbnail (i).

private val UNSPECIFIED_COLOR = Color.Unspecified.value.toLong()

/**
 * A row on a rounded card: clickable when [onClick] is given, while [enabled]; [divider] draws a
 * line above it (the rows of a list but the first); an unspecified [containerColor] takes the
 * theme's container colour. Sizes are in dp.
 */
@Composable
fun CardRow(
    modifier: Modifier = Modifier,
    divider: Boolean = false,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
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
    if (divider) {
        val line = MaterialTheme.colorScheme.outlineVariant
        card = card.drawBehind { drawLine(line, Offset(16.dp.toPx(), 0f), Offset(size.width - 16.dp.toPx(), 0f), 1.dp.toPx()) }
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

/**
 * A row of a section: the leading content (else the icon), the title over the subtitle; a tap
 * calls [onClick] and a long press [onLongClick]; [divider] draws a line under the row.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ActionRow(
    title: String,
    subtitle: String,
    tag: String,
    icon: Painter? = null,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    divider: Boolean = false,
    leading: (@Composable () -> Unit)? = null,
) {
    Row(
        Modifier.fillMaxWidth().testTag(tag).combinedClickable(onLongClick = onLongClick, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (leading != null) {
            leading()
        } else if (icon != null) {
            Icon(icon, null, Modifier.size(24.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(title, style = MaterialTheme.typography.bodyLarge)
            Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        }
    }
    if (divider) {
        RowDivider()
    }
}

/** A choice of a sheet: its label and a radio mark that is set while [selected]; a tap calls [onClick]. */
@Composable
fun OptionRow(label: String, selected: Boolean, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().selectable(selected = selected, role = Role.RadioButton, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
        RadioButton(selected = selected, onClick = null)
    }
}

/** The picture in [file], cropped to fill its place (Coil loads it). */
@Composable
fun Thumbnail(file: File) {
    AsyncImage(file, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
}

/** A drawable resource shown at [size] dp. */
@Composable
fun ResIcon(resId: Int, modifier: Modifier = Modifier, size: Float = 20f) {
    Image(painterResource(resId), null, modifier.size(size.dp))
}
