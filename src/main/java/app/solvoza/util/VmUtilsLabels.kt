@file:JvmName("VmUtils")
@file:JvmMultifileClass

package app.solvoza.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import app.style.StatusPalette
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.backup.SelectedBackup
import app.backup2.HostBackupFile
import java.io.File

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
