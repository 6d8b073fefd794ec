package app.vmlist.vmsheet;

import androidx.compose.ui.Modifier;
import app.vm.model.VmInstance;
import app.vmlist2.PowerActions;
import app.vmlist2.VmBottomSheetContent;

/**
 * The home's VM sheet in the form the home (VmListHomeKt) calls it: the first commit's body of a VM's sheet
 * (app.vmlist2.VmBottomSheetContent) with the home's callbacks in its slots, in VmActionSheetContent.Sheet's modal sheet.
 * The home's power actions are the body's power menu (enter: the card action, start and restart: the startup preflight,
 * shutdown, download); onPrimary renames the VM, onSecondary asks for its deletion (the body's delete row), onSort
 * reorders, the long click pins its shortcut; the header's tap (onClick, the VM's backups) has no slot in the body, which
 * takes it and never stores it. The body's settings and rename wait for a VM whose restore is not complete (its
 * restoring flag); while a job runs on the VM (busy) or it is being restored (flagged, the list's restoring VMs) its menu
 * waits.
 */
public final class VmActionSheet {
    private VmActionSheet() {
    }

    public static void Sheet(VmInstance focusedVm, ya.a_2 onDismiss, ya.a_2 onPrimary, ya.a_2 onOpenDetail, ya.a_2 onSort, ya.c_2 onClick,
            ya.c_2 onLongClick, ya.a_2 onSecondary, Modifier modifier, PowerActions actions, boolean busy, boolean deleting,
            boolean flagged, ya.a_2 onApps, ya.a_2 onFiles, ya.a_2 onTasks, androidx.compose.runtime.Composer composer, int changed) {
        VmBottomSheetContent body = focusedVm == null ? null : new VmBottomSheetContent(focusedVm, flagged, actions, busy, onApps,
                onFiles, onTasks, focusedVm.restoring, onOpenDetail, onPrimary, onLongClick, onClick, onSort, onSecondary);
        VmActionSheetContent.Sheet(body, onDismiss, modifier, composer, 0);
    }
}
