package app.solvoza;

/** The control sheet's mute button (SimpleAction variant 0): ToggleMute. */
public final class CacheLoader {
    public static final ToggleMute INSTANCE = ToggleMute.INSTANCE;

    private CacheLoader() {
    }
}
