package com.galtator.plus.feature.vmbackup

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.backup.event.BackupEvent
import app.backup.event.CancelEvent
import app.backup.event.RequestBackup
import app.backup.event.RequestDelete
import app.backup.event.VmBackupUiState
import app.ui3.VmNameLabels
import app.vm.model.BackupRecord
import app.vm.model.VmInstance
import app.vm.model.isTerminal
import com.galtator.gcb.R

/** The backup route's bottom bar: while a backup or restore runs, the keep-open note and its cancel. */
@Composable
fun VmBackupActions(state: VmBackupUiState, onEvent: (VmBackupEvent) -> Unit) {
    if (state.progress?.isTerminal() != false) return
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.feature_vmbackup_keep_app_open), Modifier.weight(1f))
        TextButton(onClick = { (onEvent as (BackupEvent) -> Unit)(CancelEvent.INSTANCE) }) {
            Text(stringResource(R.string.feature_vmbackup_action_cancel))
        }
    }
}

/**
 * The backup route's list: the VMs to back up (a tap asks for a backup), then the existing backups. A tap
 * selects a backup into [selectedBackup]; restore runs [onRestore], delete asks for the record's deletion.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun VmBackupList(
    state: VmBackupUiState,
    onRestore: () -> Unit,
    onEvent: (VmBackupEvent) -> Unit,
    selectedBackup: MutableIntState,
) {
    val send = onEvent as (BackupEvent) -> Unit
    val vms = state.instances as List<VmInstance>
    val backups = (state.backups ?: emptyList<BackupRecord>()) as List<BackupRecord>
    val idle = state.progress?.isTerminal() != false
    LazyColumn(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        item { Text(stringResource(R.string.feature_vmbackup_section_new), Modifier.padding(16.dp)) }
        if (vms.isEmpty()) {
            item { Text(stringResource(R.string.feature_vmbackup_no_instances), Modifier.padding(horizontal = 16.dp)) }
        }
        itemsIndexed(vms) { _, vm ->
            Text(
                VmNameLabels.vmDisplayName(vm),
                Modifier.fillMaxWidth().clickable(enabled = idle) { send(RequestBackup(vm)) }.padding(16.dp),
            )
        }
        item { Text(stringResource(R.string.feature_vmbackup_section_existing), Modifier.padding(16.dp)) }
        if (state.loadError != null) {
            item { Text(stringResource(R.string.feature_vmbackup_read_error), Modifier.padding(horizontal = 16.dp)) }
        } else if (backups.isEmpty()) {
            item {
                Column(Modifier.padding(horizontal = 16.dp)) {
                    Text(stringResource(R.string.feature_vmbackup_empty_title))
                    Text(stringResource(R.string.feature_vmbackup_empty_desc))
                }
            }
        }
        itemsIndexed(backups) { index, record ->
            val selected = selectedBackup.intValue == index
            Row(
                Modifier.fillMaxWidth().selectable(selected) { selectedBackup.intValue = index }.padding(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = selected, onClick = { selectedBackup.intValue = index })
                Column(Modifier.weight(1f)) {
                    Text(record.vmName ?: record.recordId)
                    Text(stringResource(R.string.feature_vmbackup_android_version, record.androidVersion ?: ""))
                }
                TextButton(onClick = { send(RequestDelete(record)) }, enabled = idle) {
                    Text(stringResource(R.string.feature_vmbackup_action_delete))
                }
            }
        }
        if (backups.isNotEmpty()) {
            item {
                TextButton(onClick = onRestore, enabled = idle, modifier = Modifier.padding(horizontal = 8.dp)) {
                    Text(stringResource(R.string.feature_vmbackup_action_restore))
                }
            }
        }
    }
}
