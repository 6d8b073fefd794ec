package app.gallarel;

/** The files screen's event that reloads both panes unless the screen is busy (GallaRelViewModel.onEvent). */
public final class CacheEntry implements FilesAction {
    public static final CacheEntry INSTANCE = new CacheEntry();

    private CacheEntry() {
    }

    @Override
    public final String toString() {
        return "CacheEntry";
    }
}
