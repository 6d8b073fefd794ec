package galronix.ui;

/** The apps screen's pull to refresh (EmitterAction variant 1): the reload of its lists, ReloadAction. */
public final class ScreenEvent {
    public static final ReloadAction INSTANCE = ReloadAction.INSTANCE;

    private ScreenEvent() {
    }
}
