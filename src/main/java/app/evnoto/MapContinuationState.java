package app.evnoto;

/**
 * The map of the mock-location editor is to be loaded again: {@link LocationViewModel#onEvent}
 * starts a new map revision and puts the map state back to Loading.
 */
public final class MapContinuationState implements MapSelection {
    public static final MapContinuationState INSTANCE = new MapContinuationState();

    private MapContinuationState() {
    }

    @Override
    public String toString() {
        return "ReloadMap";
    }
}
