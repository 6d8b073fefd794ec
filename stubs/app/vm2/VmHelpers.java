// The float window's leave dialog body (app.floatwindow.DialogContent, any kind but 0 and 1; also
// app.core.DispatchLambda kind 14 through app.vmhelpers.VmHelpers). Nothing in this program builds those kinds.
package app.vm2;

import app.ui.DialogComponents;
import app.vmos.ui.UiHelpers;
import com.galtator.gcb.R;

public final class VmHelpers {
    private VmHelpers() {
    }

    /**
     * Drawn as DialogContent's shutdown confirmation (kind 0) is, with the float window's own strings for leaving it:
     * its close action as the title, cancel on cancelAction and exit on confirmAction.
     */
    public static void drawLeaveDialogContent(Object scope, ya.a_2 cancelAction, ya.a_2 confirmAction,
            v0.f0_2 composer, int changed) {
        DialogComponents.dialogHeader(UiHelpers.getStringRes(R.string.feature_solvoza_float_close, composer), null, null,
                composer, 0, 6);
        String cancelText = UiHelpers.getStringRes(R.string.feature_solvoza_float_cancel, composer);
        String exitText = UiHelpers.getStringRes(R.string.feature_solvoza_exit, composer);
        DialogComponents.dialogButtons(cancelText, cancelAction, exitText, confirmAction, null, false, false, false,
                "solvoza.float.leave.ok", "solvoza.float.leave.cancel", null, null, false, null, composer, 905969664, 0, 15600);
    }
}
