package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Outlined code of the release build that R8 merged into bb.a_2 (k): a box at least [minWidth] x [minHeight], its
// content centred (the text action chip, SolvoZaComponentsKt; the device info save button, app.permission.CommonKt).

/** [content] centred in a box of at least [minWidth] x [minHeight] dp, padded by [horizontalPadding] and [verticalPadding] dp. */
@Composable
fun MinSizeBox(
    minWidth: Float,
    minHeight: Float,
    modifier: Modifier,
    horizontalPadding: Float,
    verticalPadding: Float,
    content: @Composable () -> Unit,
) {
    Box(
        modifier.sizeIn(minWidth = minWidth.dp, minHeight = minHeight.dp).padding(horizontal = horizontalPadding.dp, vertical = verticalPadding.dp),
        contentAlignment = Alignment.Center,
    ) { content() }
}
