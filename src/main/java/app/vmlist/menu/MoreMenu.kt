package app.vmlist.menu

import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.galtator.gcb.R

/** The home's "more" menu. */
object MoreMenu {
    /**
     * While [open]: reorder (with two or more VMs), batch management (with any VM) and shutting down
     * every running VM (while any runs); each choice closes the menu first where its action doesn't.
     */
    @JvmStatic
    @Composable
    fun Menu(
        open: Boolean,
        vmCount: Int,
        runningCount: Int,
        onClose: () -> Any?,
        onOpenSort: () -> Any?,
        onStartBatch: () -> Any?,
        onShutdownAll: () -> Any?,
        modifier: Modifier?,
    ) {
        DropdownMenu(expanded = open, onDismissRequest = { onClose() }, modifier = (modifier ?: Modifier).testTag("home.more-menu")) {
            DropdownMenuItem(text = { Text(stringResource(R.string.feature_vmlist_reorder)) }, onClick = { onOpenSort() },
                enabled = vmCount > 1, modifier = Modifier.testTag("home.more-menu.sort"))
            DropdownMenuItem(text = { Text(stringResource(R.string.feature_vmlist_batch_manage)) }, onClick = { onStartBatch() },
                enabled = vmCount > 0, modifier = Modifier.testTag("home.more-menu.batch"))
            DropdownMenuItem(text = { Text(stringResource(R.string.feature_vmlist_shutdown_all)) }, onClick = { onShutdownAll() },
                enabled = runningCount > 0, modifier = Modifier.testTag("home.more-menu.shutdown-all"))
        }
    }
}
