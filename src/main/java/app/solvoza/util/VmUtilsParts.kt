@file:JvmName("VmUtils")
@file:JvmMultifileClass

package app.solvoza.util

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.style.StatusPalette
import kotlin.math.roundToInt

/** [value] rounded to the nearest int (Kotlin's roundToInt: NaN throws). */
fun roundFloatToInt(value: Float): Int = value.roundToInt()

fun roundToInt(value: Float): Int = value.roundToInt()

fun roundDoubleToInt(value: Double): Int = value.roundToInt()

/** The weight of the app's plain text styles. */
fun getDefaultConfig(): FontWeight = FontWeight.Normal

/** The UTF-8 bytes of [text]. */
fun getUtf8Bytes(text: String): ByteArray = text.toByteArray(Charsets.UTF_8)

/**
 * A status dot in the palette's main color, [size] dp wide; while [pulsing] (the VM is busy) it fades
 * in and out.
 */
@Composable
fun PulsingDot(palette: StatusPalette, modifier: Modifier? = null, pulsing: Boolean, size: Float = 8f) {
    val alpha = if (pulsing) {
        val transition = rememberInfiniteTransition(label = "pulse")
        transition.animateFloat(1f, 0.35f, infiniteRepeatable(tween(700), RepeatMode.Reverse), label = "pulse").value
    } else {
        1f
    }
    Box(
        (modifier ?: Modifier)
            .size(size.dp)
            .alpha(alpha)
            .background(Color(palette.accent.toULong()), CircleShape),
    )
}

@Composable
fun StatusIndicator(palette: StatusPalette, modifier: Modifier? = null, pulsing: Boolean, size: Float = 8f) =
    PulsingDot(palette, modifier, pulsing, size)
