package app.solvoza;

/**
 * The event that hides the screen's controls; callers send it before a key, a picture-in-picture
 * request or opening another pane, so the overlay is gone first.
 */
public final class ClearAction implements SolvoZaEvent {
    public static final ClearAction INSTANCE = new ClearAction();

    private ClearAction() {
    }

    @Override
    public String toString() {
        return "HideControls";
    }
}
