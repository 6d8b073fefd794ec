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
import app.floatwindow.ComposeLambda
import com.galtator.gcb.R

/**
 * The create sheet's backup page (app.vmcreate.CreateImagePage, tab BACKUP): the chosen backup, if any, with its size,
 * and the button that asks for one ([onSelect]); while the restore is submitted the button is off. [onEvent] is the
 * create screen's event sink, which this page hands nothing.
 */
@Composable
fun RestoreContent(
    restore: CreateRestoreState,
    @Suppress("UNUSED_PARAMETER") onEvent: ComposeLambda,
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
        TextButton(onClick = onSelect, enabled = enabled && !restore.submitting, modifier = Modifier.testTag("create.restore.pick")) {
            Text(stringResource(R.string.feature_vmcreate_restore_pick))
        }
    }
}
