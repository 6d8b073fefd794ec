package app.vmlist.vmsheet;

import androidx.compose.ui.Modifier;
import app.vm.model.VmInstance;
import app.vmlist2.VmSheetActions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The home's VM sheet in the form the home (VmListHomeKt) calls it: the release build's function types and a single
 * changed word (its second word, for the parameters past the tenth, is left to the composer), handed on to
 * VmActionSheetContent.Sheet.
 */
public final class VmActionSheet {
    private VmActionSheet() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void Sheet(VmInstance focusedVm, ya.a_2 onDismiss, ya.a_2 onPrimary, ya.a_2 onOpenDetail, ya.a_2 onSort, ya.c_2 onClick,
            ya.c_2 onLongClick, ya.a_2 onSecondary, Modifier modifier, VmSheetActions actions, boolean busy, boolean deleting,
            boolean flagged, ya.a_2 onApps, ya.a_2 onFiles, ya.a_2 onTasks, androidx.compose.runtime.Composer composer, int changed) {
        VmActionSheetContent.Sheet(focusedVm, (Function0) onDismiss, (Function0) onPrimary, (Function0) onOpenDetail, (Function0) onSort,
                (Function1) onClick, (Function1) onLongClick, (Function0) onSecondary, modifier, actions, busy, deleting, flagged,
                (Function0) onApps, (Function0) onFiles, (Function0) onTasks, composer, changed, 0);
    }
}
