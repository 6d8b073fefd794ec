@file:JvmName("RestoreContentKt")

package com.galtator.plus.core.vmsdk.internal

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.backup.CreateRestoreState
import app.backup.FoundBackups
import app.backup.SelectFound
import app.backup2.HostBackupFile
import app.floatwindow.ComposeLambda
import app.vmcreate.RestoreAction
import com.galtator.gcb.R

/**
 * The create sheet's backup page (app.vmcreate.CreateImagePage, tab BACKUP): the chosen backup, if any, with its size,
 * the backups found on host storage, each picked through the create screen's event sink ([onEvent]), and the button
 * that asks for a backup file ([onSelect]); while the restore is submitted the buttons are off.
 */
@Composable
fun RestoreContent(
    restore: CreateRestoreState,
    onEvent: ComposeLambda,
    onSelect: () -> Unit,
    enabled: Boolean,
    modifier: Modifier,
) {
    Column(modifier.padding(16.dp)) {
        Text(stringResource(R.string.feature_vmcreate_restore_step_1), style = MaterialTheme.typography.bodySmall)
        restore.selection?.backup?.let { backup ->
            Text(backup.displayName, style = MaterialTheme.typography.titleMedium)
            Text(util.format.SizeAndDurationFormat.formatSize(backup.sizeBytes), style = MaterialTheme.typography.bodySmall)
        }
        // The backups the tab's host storage scan found (the restore form's sheet), each picked as the form's SelectFound.
        for (found in (restore.sheet as? FoundBackups)?.files.orEmpty()) {
            val file = found as HostBackupFile
            TextButton(
                onClick = { onEvent.g(RestoreAction(SelectFound(file))) }, enabled = enabled && !restore.submitting,
                modifier = Modifier.testTag("create.restore.found"),
            ) { Text(file.displayName) }
        }
        TextButton(onClick = onSelect, enabled = enabled && !restore.submitting, modifier = Modifier.testTag("create.restore.pick")) {
            Text(stringResource(R.string.feature_vmcreate_restore_pick))
        }
    }
}
