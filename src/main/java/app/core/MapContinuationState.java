package app.core;

/**
 * The default fallback function of {@link KeyedFallback}: it gives null for every argument, so an
 * item without its own fallback has none.
 */
public final class MapContinuationState implements ya.c_2 {
    public static final MapContinuationState INSTANCE = new MapContinuationState();

    private MapContinuationState() {
    }

    @Override // ya.c_2
    public final Object g(Object obj) {
        return null;
    }
}
