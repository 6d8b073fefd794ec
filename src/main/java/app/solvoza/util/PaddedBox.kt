@file:JvmName("VmUtils")
@file:JvmMultifileClass

package app.solvoza.util

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A square box [size] dp wide, [gap] dp clear of its neighbours, its [content] centred [padding] dp
 * inside it (the home's solo switches and the card's action badge).
 */
@Composable
fun PaddedBox(size: Float, modifier: Modifier?, padding: Float = 0f, gap: Float = 0f, content: @Composable BoxScope.() -> Any?) {
    Box(
        (modifier ?: Modifier).padding(gap.dp).size(size.dp).padding(padding.dp),
        contentAlignment = Alignment.Center,
    ) { content() }
}

/** [PaddedBox] under the name the page bar's icon button calls it by; its icon takes no scope (AppBarContent). */
@Composable
fun iconButton(size: Float, modifier: Modifier?, padding: Float = 0f, gap: Float = 0f, content: @Composable () -> Any?) =
    PaddedBox(size, modifier, padding, gap) { content() }
