// Part p24: stand-in for the name the float window's dialog content reads in its leave-dialog kind
// (app.floatwindow.DialogContent, any kind but 0 and 1). Nothing in this program builds that kind, so nothing calls this.
package app.vm2;

import androidx.compose.foundation.layout.ColumnScope;

public final class VmHelpers {
    private VmHelpers() {
    }

    public static void drawLeaveDialogContent(ColumnScope scope, ya.a_2 cancelAction, ya.a_2 confirmAction,
            v0.f0_2 composer, int changed) {
        throw new UnsupportedOperationException("the float window's leave dialog is not built in this program");
    }
}
