package galronix.ui;

/** The apps screen's system-apps filter toggle (ScreenSelector kind 0), under the name the selector sends it by: ToggleIncludeSystemAction. */
public final class HomeEvent {
    public static final ToggleIncludeSystemAction INSTANCE = ToggleIncludeSystemAction.INSTANCE;

    private HomeEvent() {
    }
}
