@file:JvmName("VmUtils")
@file:JvmMultifileClass

package app.solvoza.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import app.style.StatusPalette
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.backup.SelectedBackup
import app.backup2.HostBackupFile
import java.io.File
import java.math.BigDecimal

/**
 * A box [width] x [height] dp (at least [minWidth] x [minHeight]), its [content] centred: the list's
 * square selector cells and the card's more button.
 */
@Composable
fun ConstrainedBox(
    width: Float,
    height: Float,
    modifier: Modifier,
    minWidth: Float = 0f,
    minHeight: Float = 0f,
    content: @Composable () -> Unit,
) {
    Box(
        modifier.defaultMinSize(minWidth.dp, minHeight.dp).size(width.dp, height.dp),
        contentAlignment = Alignment.Center,
    ) { content() }
}

/** A row [width] x [height] dp (at least [minWidth] x [minHeight]), its [content] centred vertically: the VM card's body. */
@Composable
fun sizedBox(
    width: Float,
    height: Float,
    modifier: Modifier,
    minWidth: Float = 0f,
    minHeight: Float = 0f,
    content: @Composable RowScope.() -> Unit,
) {
    Row(
        modifier.defaultMinSize(minWidth.dp, minHeight.dp).size(width.dp, height.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) { content() }
}

/** A density scale as the list's density readout shows it: the number without trailing zeros and "x" (1.25x, 2x). */
fun formatScale(scale: Float): String = BigDecimal(scale.toString()).stripTrailingZeros().toPlainString() + "x"

/** A backup file found on the host as the restore list selects it: its file, names and manifest, not staged. */
fun toFileEntry(file: HostBackupFile): SelectedBackup = SelectedBackup(
    file.source, File(file.path), file.displayName, file.sizeBytes, file.modifiedAtMillis, file.manifest, false,
)

/** [PaddedBox] under the name the VM row's manage button calls it by. */
@Composable
fun ActionIcon(size: Float, modifier: Modifier?, padding: Float = 0f, gap: Float = 0f, content: @Composable BoxScope.() -> Any?) =
    PaddedBox(size, modifier, padding, gap, content)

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
