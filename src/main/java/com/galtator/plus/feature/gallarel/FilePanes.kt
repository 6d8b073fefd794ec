package com.galtator.plus.feature.gallarel

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.gallarel.FilePaneState
import app.gallarel.GallaRelUiState
import app.gallarel.PendingFileTransfer
import app.ipc.UtilsKt
import app.ui.feedback.ErrorView
import app.vm.model.ConflictResolution
import app.vm.model.FileItem
import app.vm.model.VmFileEntry
import com.galtator.gcb.R

/**
 * The files tab: the host's pane and the VM's pane side by side, each its directory's entries (a
 * directory opens, a file toggles its selection); the host's pane asks for the storage permission
 * first. [filesList] is the tab's own list, shown while the host's storage is not granted.
 */
@Composable
fun FilePanes(
    filesList: LazyListState,
    vmId: String,
    state: GallaRelUiState,
    onEvent: (GallaRelEvent) -> Unit,
    highlightPath: String?,
    requestPermission: () -> Unit,
    hostList: LazyListState,
    guestList: LazyListState,
    onPickFiles: () -> Unit,
    permissionGranted: MutableState<Boolean>,
    awaitingPermission: MutableState<Boolean>,
) {
    Column(Modifier.fillMaxSize().testTag("files.panes.$vmId")) {
        TextButton(onClick = onPickFiles, modifier = Modifier.testTag("files.pick")) {
            Text(stringResource(R.string.feature_gallarel_direction_import))
        }
        Row(Modifier.fillMaxSize()) {
            Column(Modifier.weight(1f)) {
                if (permissionGranted.value) {
                    FilePane(FileItem.HOST, state.host, hostList, highlightPath, state.busy, onEvent)
                } else {
                    LazyColumn(Modifier.fillMaxSize().testTag("files.permission"), state = filesList) {
                        item {
                            Text(stringResource(R.string.feature_gallarel_storage_needed), Modifier.padding(12.dp))
                            TextButton(onClick = requestPermission, enabled = !awaitingPermission.value) {
                                Text(stringResource(R.string.feature_gallarel_storage_permission))
                            }
                        }
                    }
                }
            }
            Column(Modifier.weight(1f)) {
                FilePane(FileItem.VM, state.guest, guestList, highlightPath, state.busy, onEvent)
            }
        }
    }
}

/** One pane: its path, a way up, and its entries; a failed read shows its error with a retry, as FilesPaneKt's page does. */
@Composable
private fun FilePane(
    side: FileItem,
    pane: FilePaneState,
    listState: LazyListState,
    highlightPath: String?,
    busy: Boolean,
    onEvent: (GallaRelEvent) -> Unit,
) {
    val entries = pane.entries.filterIsInstance<VmFileEntry>()
    Text(pane.path, Modifier.padding(8.dp), style = MaterialTheme.typography.labelMedium)
    LazyColumn(Modifier.fillMaxSize().testTag("files.pane.${side.name.lowercase()}"), state = listState) {
        val parent = pane.path.trimEnd('/').substringBeforeLast('/', "")
        if (pane.path.trimEnd('/').isNotEmpty()) {
            item {
                Text(
                    stringResource(R.string.feature_gallarel_parent),
                    Modifier.fillMaxWidth().clickable(enabled = !busy) { onEvent(GallaRelEvent.Browse(side, parent.ifEmpty { "/" })) }.padding(12.dp),
                )
            }
        }
        val error = pane.error
        if (error != null && !pane.loading) {
            item {
                ErrorView.ErrorBanner(
                    UtilsKt.errorText(error, v0.f0_2.w(currentComposer)), Modifier.fillMaxWidth().testTag("files.error.${side.name.lowercase()}"),
                    stringResource(R.string.feature_gallarel_read_failed_desc), { onEvent(GallaRelEvent.Browse(side, pane.path)) }, currentComposer, 0, 0,
                )
            }
        } else if (entries.isEmpty() && !pane.loading) {
            item { Text(stringResource(R.string.feature_gallarel_empty), Modifier.padding(12.dp)) }
        }
        items(entries, key = { it.path }) { entry ->
            val selected = entry.path in pane.selected
            val marked = selected || entry.path == highlightPath
            Text(
                if (entry.isDirectory) entry.name + "/" else entry.name,
                Modifier
                    .fillMaxWidth()
                    .background(if (marked) MaterialTheme.colorScheme.secondaryContainer else MaterialTheme.colorScheme.surface)
                    .clickable(enabled = !busy) {
                        onEvent(if (entry.isDirectory) GallaRelEvent.Browse(side, entry.path) else GallaRelEvent.Select(side, entry.path))
                    }
                    .padding(12.dp)
                    .testTag("files.entry.${entry.name}"),
            )
        }
    }
}

/** The question a transfer with conflicting names asks: how to handle them, or drop the transfer. */
@Composable
fun FileDialogHost(dialog: PendingFileTransfer, onEvent: (GallaRelEvent) -> Unit) {
    AlertDialog(
        onDismissRequest = { onEvent(GallaRelEvent.CancelTransfer) },
        title = { Text(stringResource(R.string.feature_gallarel_conflict_title)) },
        text = { Text(stringResource(R.string.feature_gallarel_conflict_count, dialog.conflicts.size)) },
        confirmButton = {
            Row {
                TextButton(onClick = { onEvent(GallaRelEvent.ConfirmTransfer(ConflictResolution.SKIP)) }) {
                    Text(stringResource(R.string.feature_gallarel_skip))
                }
                TextButton(onClick = { onEvent(GallaRelEvent.ConfirmTransfer(ConflictResolution.KEEP_BOTH)) }) {
                    Text(stringResource(R.string.feature_gallarel_keep_both))
                }
            }
        },
        dismissButton = {
            TextButton(onClick = { onEvent(GallaRelEvent.CancelTransfer) }) { Text(stringResource(R.string.feature_gallarel_cancel)) }
        },
    )
}
