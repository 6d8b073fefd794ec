// Part p16: stand-in for a name that only a dead kind of app.core.DispatchLambda calls (kinds 3 and 28, two cards'
// restarts). Nothing in this program builds those kinds.
package app.ui.common;

public final class ScreenCards {
    private ScreenCards() {
    }

    public static void ContextAwareImage(int index, Object viewModel, Object onClick, Object onAction, Object composer, int changed) {
        throw new UnsupportedOperationException("DispatchLambda kind 3 is not built in this program");
    }

    public static void JaltaLorCard(Object update, Object failure, Object onEvent, Object composer, int changed) {
        throw new UnsupportedOperationException("DispatchLambda kind 28 is not built in this program");
    }
}
