package app.solvoza;

/**
 * The event of SimpleAction variant 2, which nothing in the app builds: the display screen's controls toggle
 * (ToggleControls), the control sheet's remaining action.
 */
public final class UiState {
    public static final ToggleControls INSTANCE = ToggleControls.INSTANCE;

    private UiState() {
    }
}
