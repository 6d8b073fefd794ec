@file:JvmName("DeleteDialogKt")

package app.vmlist.dialog

import android.text.format.Formatter
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.belvizo.FreedBytesProvider
import app.belvizo.SingleVmFreedBytes
import app.belvizo.VmBatch
import com.galtator.gcb.R

/**
 * The VM list's delete confirmation: one VM (its name) or a batch (its count), with the space the
 * deletion frees when it is known; confirm deletes, cancel closes.
 */
@Composable
fun DeleteDialog(target: FreedBytesProvider, onConfirm: () -> Unit, onCancel: () -> Unit) {
    val context = LocalContext.current
    val subject = when (target) {
        is SingleVmFreedBytes -> target.vmName
        is VmBatch -> target.vmIds.size.toString()
        else -> ""
    }
    val freed = target.freedBytes?.let { Formatter.formatShortFileSize(context, it) }
    AlertDialog(
        onDismissRequest = onCancel,
        modifier = Modifier.testTag("home.delete-dialog"),
        title = { Text(stringResource(if (target is VmBatch) R.string.feature_vmlist_batch_delete else R.string.feature_vmlist_delete)) },
        text = { Text(listOfNotNull(subject.ifBlank { null }, freed).joinToString(" · ")) },
        confirmButton = {
            TextButton(onClick = onConfirm, modifier = Modifier.testTag("home.delete-dialog.confirm")) { Text(stringResource(R.string.feature_vmlist_delete)) }
        },
        dismissButton = {
            TextButton(onClick = onCancel, modifier = Modifier.testTag("home.delete-dialog.cancel")) { Text(stringResource(R.string.core_ui_action_cancel)) }
        },
    )
}
