package app.vm.model;

/** The screen source that follows the host's screen; its setting has no screen of its own. */
public final class ScreenKeyAll implements ItemContent {
    public static final ScreenKeyAll INSTANCE = new ScreenKeyAll();

    private ScreenKeyAll() {
    }

    @Override
    public String toString() {
        return "FollowHost";
    }
}
