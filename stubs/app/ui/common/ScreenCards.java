// Stand-in for names that only kinds of app.core.DispatchLambda call (kinds 3 and 28, restarts) that nothing in
// this program builds. Kind 3's is the app's root content (root.AppContent), kind 28's the VM detail's ROM update card.
package app.ui.common;

public final class ScreenCards {
    private ScreenCards() {
    }

    /**
     * Kind 3's restart (the return-home count, the startup view model, the activity's enter and recover callbacks):
     * root.AppContent over the same four values, as ThemedAppContent calls it.
     */
    public static void ContextAwareImage(int index, Object viewModel, Object onClick, Object onAction, Object composer, int changed) {
        root.AppContentKt.AppContent(index, (app.boot.StartupViewModel) viewModel, (kotlin.jvm.functions.Function1) onClick,
                (kotlin.jvm.functions.Function1) onAction, (androidx.compose.runtime.Composer) composer, changed);
    }

    /** The VM detail's ROM update card (kind 28's restart): app.ui.util.AppsTab.JaltaLorCard. */
    public static void JaltaLorCard(Object update, Object failure, Object onEvent, Object composer, int changed) {
        app.ui.util.AppsTab.JaltaLorCard((app.vm.setup.VmJaltaLor) update, (app.vm.model.Failed) failure,
                (kotlin.jvm.functions.Function1) onEvent, (androidx.compose.runtime.Composer) composer, 0);
    }
}
