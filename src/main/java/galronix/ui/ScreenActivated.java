package galronix.ui;

/** Host access was just granted to the apps screen, so its lists load again (ReloadAction), under the name its permission watch sends. */
public final class ScreenActivated {
    public static final AppsAction INSTANCE = ReloadAction.INSTANCE;

    private ScreenActivated() {
    }
}
