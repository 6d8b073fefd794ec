// Names that only kinds of app.core.DispatchLambda call that nothing builds (kinds 14 and 15, a leave
// dialog's and the detail page's dialogs' restarts; kind 14 hands on to app.vm2.VmHelpers, 15 to overlays.DetailOverlays).
package app.vmhelpers;

public final class VmHelpers {
    private VmHelpers() {
    }

    /** Kind 14's restart: the float window's leave dialog body, app.vm2.VmHelpers.drawLeaveDialogContent. */
    public static void drawLeaveDialogContent(Object scope, Object onCancel, Object onConfirm, Object composer, int changed) {
        app.vm2.VmHelpers.drawLeaveDialogContent(scope,
                ya.a_2.of((kotlin.jvm.functions.Function0) onCancel), ya.a_2.of((kotlin.jvm.functions.Function0) onConfirm),
                v0.f0_2.w(composer), changed);
    }

    /**
     * The VM detail page's dialogs over its settings (kind 15's restart: VM id, settings state, event sink, plugin state):
     * overlays.DetailOverlays.show, the restart and leave prompts, as VmDetailContent2 shows them.
     */
    public static void drawActionPanel(int vmId, Object state, Object onAction, Object plugins, Object composer, int changed) {
        overlays.DetailOverlays.show(vmId, (synotix.SynoTixUiState) state, (kotlin.jvm.functions.Function1) onAction,
                (device.PluginStateHolder) plugins, (androidx.compose.runtime.Composer) composer, 0);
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
