package app.vmlist.vmsheet

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.home.screen.StatusLabel
import app.vm.model.VmInstance
import app.vmlist2.VmSheetActions
import com.galtator.gcb.R
import designsystem.AppTheme
import designsystem.AppTypography
import designsystem.SpacingDp

/** The home's sheet of one VM's actions. */
object VmActionSheetContent {
    /**
     * While a VM is focused: its name and status (a tap selects it, a long press pins its home-screen
     * shortcut), then enter, start or stop, restart, rename, its apps, files and settings, the VM action,
     * reorder, the home-screen shortcut and its tasks (the task sheet). Actions that change the VM wait while a job runs on it or it is being
     * deleted; a restoring VM ([flagged]) can't be started.
     */
    @OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
    @JvmStatic
    @Composable
    fun Sheet(
        focusedVm: VmInstance?,
        onDismiss: () -> Unit,
        onPrimary: () -> Unit,
        onOpenDetail: () -> Unit,
        onSort: () -> Unit,
        onClick: (Int) -> Unit,
        onLongClick: (VmInstance) -> Unit,
        onSecondary: () -> Unit,
        modifier: Modifier?,
        actions: VmSheetActions,
        busy: Boolean,
        deleting: Boolean,
        flagged: Boolean,
        onApps: () -> Unit,
        onFiles: () -> Unit,
        onTasks: () -> Unit,
    ) {
        val vm = focusedVm ?: return
        val idle = !busy && !deleting
        ModalBottomSheet(onDismissRequest = onDismiss, modifier = (modifier ?: Modifier).testTag("home.vm-sheet")) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = SpacingDp.lg)
                    .combinedClickable(onClick = { onClick(vm.id) }, onLongClick = { onLongClick(vm) }),
            ) {
                Text(vm.name, color = AppTheme.colors.textPrimary, style = AppTypography.title)
                StatusLabel(vm.status)
            }
            Column(modifier = Modifier.fillMaxWidth().padding(SpacingDp.md)) {
                Action(R.string.feature_vmlist_action_enter, "enter", idle && !flagged) { actions.cardAction.a() }
                Action(if (vm.status.isRunning) R.string.feature_vmlist_action_stop else R.string.feature_vmlist_action_start,
                    "primary", idle && !flagged, onPrimary)
                Action(R.string.feature_vmlist_restart, "restart", idle && vm.status.isRunning, onSecondary)
                Action(R.string.feature_vmlist_rename, "rename", idle) { actions.event.a() }
                Action(R.string.feature_vmlist_menu_apps, "apps", !deleting, onApps)
                Action(R.string.feature_vmlist_menu_files, "files", !deleting, onFiles)
                Action(R.string.feature_vmlist_menu_settings, "settings", !deleting, onOpenDetail)
                Action(R.string.feature_vmlist_manage, "manage", idle) { actions.vmAction.a() }
                Action(R.string.feature_vmlist_reorder, "sort", true, onSort)
                Action(R.string.feature_vmlist_add_shortcut, "shortcut", !deleting) { onLongClick(vm) }
                Action(R.string.feature_solvoza_action_tasks, "tasks", !deleting, onTasks)
            }
        }
    }

    @Composable
    private fun Action(labelRes: Int, tag: String, enabled: Boolean, onClick: () -> Unit) {
        TextButton(onClick = onClick, enabled = enabled, modifier = Modifier.fillMaxWidth().testTag("home.vm-sheet.$tag")) {
            Text(stringResource(labelRes))
        }
    }
}
