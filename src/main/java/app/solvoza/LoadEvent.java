package app.solvoza;

/** The display screen's refresh (EmitterAction variant 0): RefreshDisplay. */
public final class LoadEvent {
    public static final RefreshDisplay INSTANCE = RefreshDisplay.INSTANCE;

    private LoadEvent() {
    }
}
