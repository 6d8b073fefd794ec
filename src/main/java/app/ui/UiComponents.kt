@file:JvmName("UiComponentsKt")

package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.vmos.ui.UiHelpers

/*
 * The app's shared buttons and string reads. The callers' click lambdas may return any value; it is
 * dropped. A color given as a packed Compose color long: 0 (transparent) keeps the theme's color.
 */

/** The screen's main action: a filled button in the primary color. */
@Composable
fun PrimaryActionButton(text: String, onClick: () -> Any?, modifier: Modifier?, enabled: Boolean) {
    Button(onClick = { onClick() }, modifier = modifier ?: Modifier, enabled = enabled) { Text(text) }
}

/** A filled main button (the form's submit). */
@Composable
fun PrimaryButton(text: String, onClick: () -> Any?, modifier: Modifier? = Modifier, enabled: Boolean) {
    Button(onClick = { onClick() }, modifier = modifier ?: Modifier, enabled = enabled) { Text(text) }
}

/** A second action beside the main one: an outlined button. */
@Composable
fun SecondaryActionButton(text: String, onClick: () -> Any?, modifier: Modifier? = Modifier, enabled: Boolean) {
    OutlinedButton(onClick = { onClick() }, modifier = modifier ?: Modifier, enabled = enabled) { Text(text) }
}

/** A quiet action inside a row or a message: a text button. */
@Composable
fun TextAction(text: String, onClick: () -> Any?, modifier: Modifier? = Modifier, enabled: Boolean) {
    TextButton(onClick = { onClick() }, modifier = modifier ?: Modifier, enabled = enabled) { Text(text) }
}

/** A filled button in [color] (a packed color; 0 keeps the theme's primary). */
@Composable
fun ActionButtonWithColor(text: String, onClick: () -> Any?, modifier: Modifier? = Modifier, enabled: Boolean, color: Long) {
    val colors = if (color == 0L) ButtonDefaults.buttonColors() else ButtonDefaults.buttonColors(containerColor = Color(color.toULong()))
    Button(onClick = { onClick() }, modifier = modifier ?: Modifier, enabled = enabled, colors = colors) { Text(text) }
}

/** The same colored button under the name its other callers use. */
@Composable
fun actionButton(text: String, onClick: () -> Any?, modifier: Modifier? = Modifier, enabled: Boolean, color: Long) {
    ActionButtonWithColor(text, onClick, modifier, enabled, color)
}

/** The string resource [id], read in the composition of [composer]. */
fun getString(id: Int, composer: Composer): String = UiHelpers.getStringRes(id, composer)

/** The string resource [id] formatted with [args], read in the composition of [composer]. */
fun getStringWithArgs(id: Int, args: Array<Any?>, composer: Composer): String = UiHelpers.getStringResWithArgs(id, args, composer)

/**
 * The bottom bar's action: a full-width filled button with [text] and, under it, [detail]. The
 * release build's parameter order ([changed] and the defaults mask first, the composer before the
 * click lambda) is kept for its callers; the body runs as a composable lambda in [composer].
 */
fun BottomActionButton(changed: Int, defaults: Int, text: String, detail: String?, modifier: Modifier?, composer: Composer, onClick: () -> Any?, enabled: Boolean) {
    val content: @Composable () -> Unit = {
        Button(onClick = { onClick() }, modifier = (modifier ?: Modifier).fillMaxWidth(), enabled = enabled) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(text)
                if (detail != null) Text(detail, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changed)
}
