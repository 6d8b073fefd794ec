@file:JvmName("VmHelpers")

package app.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp

/** [modifier] with [block] handling its pointer input (restarted when the block changes): the float window's picture. */
fun withPointerInput(modifier: Modifier, block: PointerInputEventHandler): Modifier = modifier.pointerInput(block, block)

/**
 * An icon on a rounded tile (the backup files' and device rows' leading icons): [painter] centred on a
 * 40 dp tile of [color] (packed; 0 for the theme's secondary container), [highlighted] drawing it in the
 * primary container instead.
 */
@Composable
fun iconTile(painter: Painter, modifier: Modifier? = null, color: Long = 0L, highlighted: Boolean = false) {
    val container = when {
        highlighted -> MaterialTheme.colorScheme.primaryContainer
        color != 0L -> Color(color.toULong())
        else -> MaterialTheme.colorScheme.secondaryContainer
    }
    Box(
        (modifier ?: Modifier).size(40.dp).background(container, RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.Center,
    ) { Icon(painter, null, Modifier.size(24.dp)) }
}

/** The activation step's illustration, as app.solvoza.ComposeContentLambda kind 2 (the battery step) calls it: [activation.ui.StepIllustration]. */
@Composable
fun activationIllustration(icon: app.activation.steps.ActivationIcon, modifier: Modifier?) = activation.ui.StepIllustration(icon, modifier)
