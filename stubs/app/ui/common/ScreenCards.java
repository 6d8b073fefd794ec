// Part p16: stand-in for a name that only a dead kind of app.core.DispatchLambda calls (kinds 3 and 28, two cards'
// restarts). Nothing in this program builds those kinds. Kind 28's card is the VM detail's ROM update card.
package app.ui.common;

public final class ScreenCards {
    private ScreenCards() {
    }

    public static void ContextAwareImage(int index, Object viewModel, Object onClick, Object onAction, Object composer, int changed) {
        throw new UnsupportedOperationException("DispatchLambda kind 3 is not built in this program");
    }

    /** The VM detail's ROM update card (kind 28's restart): app.ui.util.AppsTab.JaltaLorCard. */
    public static void JaltaLorCard(Object update, Object failure, Object onEvent, Object composer, int changed) {
        app.ui.util.AppsTab.JaltaLorCard((app.vm.setup.VmJaltaLor) update, (app.vm.model.Failed) failure,
                (kotlin.jvm.functions.Function1) onEvent, (androidx.compose.runtime.Composer) composer, 0);
    }
}
