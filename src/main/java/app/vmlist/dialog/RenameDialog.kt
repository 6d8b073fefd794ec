package app.vmlist.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.galtator.gcb.R

/** The VM list's rename dialog. */
object RenameDialog {
    /**
     * A name field starting at [initialName]; [validator] says why a typed name can't be used (shown
     * under the field instead of [supportingText]), and confirm hands the trimmed name on while it
     * may be used.
     */
    @JvmStatic
    @Composable
    fun Dialog(
        title: String,
        initialName: String,
        onConfirm: (String) -> Any?,
        onDismiss: () -> Any?,
        placeholder: String? = null,
        supportingText: String?,
        label: String? = null,
        icon: Painter?,
        validator: (String) -> Any?,
    ) {
        var name by remember(initialName) { mutableStateOf(initialName) }
        val problem = validator(name) as String?
        AlertDialog(
            onDismissRequest = { onDismiss() },
            modifier = Modifier.testTag("home.rename-dialog"),
            icon = icon?.let { { Icon(it, contentDescription = null) } },
            title = { Text(title) },
            text = {
                OutlinedTextField(
                    value = name,
                    onValueChange = { name = it },
                    modifier = Modifier.testTag("home.rename-dialog.field"),
                    singleLine = true,
                    label = label?.let { { Text(it) } },
                    placeholder = placeholder?.let { { Text(it) } },
                    isError = problem != null,
                    supportingText = (problem ?: supportingText)?.let { { Text(it) } },
                )
            },
            confirmButton = {
                TextButton(onClick = { onConfirm(name.trim()) }, enabled = problem == null,
                    modifier = Modifier.testTag("home.rename-dialog.confirm")) { Text(stringResource(R.string.feature_vmlist_rename)) }
            },
            dismissButton = {
                TextButton(onClick = { onDismiss() }, modifier = Modifier.testTag("home.rename-dialog.cancel")) { Text(stringResource(R.string.core_ui_action_cancel)) }
            },
        )
    }
}
