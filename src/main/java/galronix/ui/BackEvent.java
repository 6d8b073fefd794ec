package galronix.ui;

/** The apps screen coming back to the foreground (ScreenSelector kind 3): the reload, ReloadAction. */
public final class BackEvent {
    public static final ReloadAction INSTANCE = ReloadAction.INSTANCE;

    private BackEvent() {
    }
}
