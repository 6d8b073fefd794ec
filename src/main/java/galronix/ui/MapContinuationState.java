package galronix.ui;

/** The apps screen's message dismissal (ScreenSelector kind 4): ClearErrorAction. */
public final class MapContinuationState {
    public static final ClearErrorAction INSTANCE = ClearErrorAction.INSTANCE;

    private MapContinuationState() {
    }
}
