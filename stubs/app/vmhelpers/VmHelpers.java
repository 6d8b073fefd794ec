// Part p16: stand-in for a name that only a dead kind of app.core.DispatchLambda calls (kinds 14 and 15, a leave
// dialog's and an action panel's restarts). Nothing in this program builds those kinds.
package app.vmhelpers;

public final class VmHelpers {
    private VmHelpers() {
    }

    public static void drawLeaveDialogContent(Object scope, Object onCancel, Object onConfirm, Object composer, int changed) {
        throw new UnsupportedOperationException("DispatchLambda kind 14 is not built in this program");
    }

    public static void drawActionPanel(int vmId, Object state, Object onAction, Object plugins, Object composer, int changed) {
        throw new UnsupportedOperationException("DispatchLambda kind 15 is not built in this program");
    }
}
