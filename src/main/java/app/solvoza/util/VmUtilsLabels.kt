@file:JvmName("VmUtils")
@file:JvmMultifileClass

package app.solvoza.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import app.style.StatusPalette
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A status label: [label] on the status' container, in the color of content on it ([palette]); [download]
 * marks a label of a download, which is drawn the same.
 */
@Composable
fun StyledLabel(label: String, palette: StatusPalette, @Suppress("UNUSED_PARAMETER") download: Boolean) {
    Text(
        label,
        Modifier.background(Color(palette.container.toULong()), RoundedCornerShape(4.dp)).padding(horizontal = 6.dp, vertical = 2.dp),
        color = Color(palette.onContainer.toULong()),
    )
}
