package app.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.material3.Text
import app.home.screen.StatusLabel
import app.vm.model.VmInstance
import app.vm.model.VmState
import app.vmlist2.PowerActions
import com.galtator.gcb.R
import designsystem.AppTheme
import designsystem.AppTypography
import designsystem.SpacingDp

/**
 * The parts of a VM's bottom sheet (app.vmlist2.VmBottomSheetContent, RomUtils.VmListItem/VmActionMenu/VmDeleteButton):
 * the VM's head, its power actions and the delete row.
 */

/** The VM's name and status at the top of its sheet. */
@Composable
fun VmSheetHead(vm: VmInstance) {
    Column(Modifier.fillMaxWidth().padding(horizontal = SpacingDp.lg)) {
        Text(vm.name, color = AppTheme.colors.textPrimary, style = AppTypography.title)
        StatusLabel(vm.status)
    }
}

/**
 * The power actions [actions] offers for the VM's state: download for a VM not installed, start for a stopped one,
 * enter, restart and stop for a running one. An action without a callback is left out; all wait while a job runs
 * on the VM ([busy]) or it is in a transitional state.
 */
@Composable
fun VmPowerMenu(vm: VmInstance, actions: PowerActions, busy: Boolean) {
    val enabled = !busy && !vm.status.isBusy
    val key = "vm." + vm.id
    if (vm.status == VmState.NOT_INSTALLED) {
        PowerRow(R.drawable.core_designsystem_ic_dl, R.string.feature_vmlist_action_download, actions.onDownload, "$key.download", enabled)
    } else if (vm.status.isRunning) {
        PowerRow(R.drawable.core_designsystem_ic_play, R.string.feature_vmlist_action_enter, actions.onEnter, "$key.enter", enabled)
        PowerRow(R.drawable.core_designsystem_ic_restore, R.string.feature_vmlist_restart, actions.onRestart, "$key.restart", enabled)
        PowerRow(R.drawable.core_designsystem_ic_stop, R.string.feature_vmlist_action_stop, actions.onShutdown, "$key.stop", enabled)
    } else {
        PowerRow(R.drawable.core_designsystem_ic_power, R.string.feature_vmlist_action_start, actions.onStart, "$key.start", enabled)
    }
}

@Composable
private fun PowerRow(icon: Int, labelRes: Int, onClick: (() -> Any?)?, tag: String, enabled: Boolean) {
    if (onClick != null) {
        SheetActionButton(painterResource(icon), labelRes, onClick, null, tag, enabled)
    }
}

/**
 * The sheet's delete row: [onDelete] deletes the VM; while [disabled] (it runs, or is restoring) the row waits and
 * says the VM must be shut down first; a VM just [restored] may be deleted as any other.
 */
@Composable
fun VmDeleteRow(vm: VmInstance, @Suppress("UNUSED_PARAMETER") restored: Boolean, onDelete: () -> Any?, disabled: Boolean) {
    SheetActionButton(
        painterResource(R.drawable.core_designsystem_ic_trash), R.string.feature_vmlist_delete, onDelete,
        if (disabled) R.string.feature_vmlist_delete_needs_shutdown else null, "vm." + vm.id + ".delete", !disabled,
    )
}
