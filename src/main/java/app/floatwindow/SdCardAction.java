package app.floatwindow;

/** The window's close button: the window closes and its service ends. */
public final class SdCardAction implements ConfigRepository {
    public static final SdCardAction INSTANCE = new SdCardAction();

    private SdCardAction() {
    }

    @Override
    public String toString() {
        return "SdCardAction";
    }
}
