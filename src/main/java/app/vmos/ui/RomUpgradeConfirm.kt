package app.vmos.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galtator.gcb.R
import util.format.SizeAndDurationFormat

/**
 * The body of a VM's ROM-upgrade confirmation in its dialog card (UiHelpers.RomUpgradeConfirmDialog):
 * the VM's name, the ROM version the upgrade brings and the download still to fetch when known,
 * with cancel and confirm; confirm only while [enabled].
 */
@Composable
fun BoxScope.RomUpgradeConfirmDialog(
    vmName: String,
    version: Int,
    remainingBytes: Long?,
    enabled: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    Column(Modifier.padding(24.dp)) {
        Text(vmName, style = MaterialTheme.typography.titleMedium)
        Text(stringResource(R.string.core_ui_rom_upgrade_version, version))
        if (remainingBytes != null) {
            Text(stringResource(R.string.core_ui_rom_upgrade_remaining, SizeAndDurationFormat.formatBytes(remainingBytes)))
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) }
            TextButton(onClick = onConfirm, enabled = enabled) { Text(stringResource(android.R.string.ok)) }
        }
    }
}
