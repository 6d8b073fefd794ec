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

    /** The storage clean-up's per-VM items (VmItemLoaders.loadVmItemsAsync), under the name app.cleanup.FirstSuspendContinuation re-enters. */
    public static Object loadVmItemsAsync(app.vm2.ActivationHelper helper, java.util.List instances, kotlin.jvm.functions.Function1 onItem,
            kotlin.coroutines.Continuation continuation) {
        return VmItemLoaders.loadVmItemsAsync(helper, instances, onItem, continuation);
    }

    /** The same items given at most timeoutMs (VmItemLoaders.loadVmItemsWithTimeout), as app.cleanup.SecondSuspendContinuation re-enters it. */
    public static Object loadVmItemsWithTimeout(app.vm2.ActivationHelper helper, java.util.List instances, long timeoutMs,
            kotlin.coroutines.Continuation continuation) {
        return VmItemLoaders.loadVmItemsWithTimeout(helper, instances, timeoutMs, continuation);
    }
}
