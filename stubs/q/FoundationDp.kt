// Calls of foundation functions whose Color/Dp/Role parameters give them JVM names that Java cannot
// write (background-bw27NRU ...). q.n_2 hands its arguments on here.
@file:JvmName("FoundationDp")

package q

import androidx.compose.foundation.Indication
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp

fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
    modifier.border(Dp(width), Color(color.toULong()), shape)

@JvmName("clickable")
fun clickable(modifier: Modifier, enabled: Boolean, label: String?, role: Role?, onClick: () -> Unit): Modifier =
    modifier.clickable(enabled = enabled, onClickLabel = label, role = role, onClick = onClick)

@JvmName("clickable")
fun clickable(
    modifier: Modifier, source: MutableInteractionSource?, indication: Indication?, enabled: Boolean, role: Role?,
    onClick: () -> Unit,
): Modifier = modifier.clickable(source, indication, enabled = enabled, role = role, onClick = onClick)

fun verticalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier =
    modifier.verticalScroll(state, enabled)

fun horizontalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.horizontalScroll(state)

// combinedClickable without role and double click, as the release build calls it
fun combinedClickable(
    modifier: Modifier, enabled: Boolean, label: String?, longClickLabel: String?, onLongClick: (() -> Unit)?,
    onClick: () -> Unit,
): Modifier = modifier.combinedClickable(
    enabled = enabled, onClickLabel = label, onLongClickLabel = longClickLabel, onLongClick = onLongClick,
    onClick = onClick,
)

// BorderStroke(width, brush) in dp (its constructor takes a Dp, which Java cannot write)
fun borderStroke(width: Float, brush: androidx.compose.ui.graphics.Brush): androidx.compose.foundation.BorderStroke =
    androidx.compose.foundation.BorderStroke(Dp(width), brush)
