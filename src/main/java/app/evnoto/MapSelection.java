package app.evnoto;

/** An event of the mock-location editor, handled by {@link LocationViewModel#onEvent}. */
public interface MapSelection {
    // The map picker's events under the names its panels send them by (sensors.LocationPickerEvent).
    /** Closes the picker without a pick. */
    MapSelection Cancel = DeviceModel.INSTANCE;
    /** Leaves the picker (back): closes it. */
    MapSelection Back = DeviceModel.INSTANCE;
    /** Applies the picked point. */
    MapSelection Confirm = KeyedCacheContinuation.INSTANCE;
    /** Loads the map again. */
    MapSelection Retry = MapContinuationState.INSTANCE;
    /** The shown message was dismissed. */
    MapSelection DismissMessage = app.evnoto.DismissMessage.INSTANCE;

    /** Switches the map to {@code provider}. */
    static MapSelection SelectProvider(MapProvider provider) {
        return new SelectMapProvider(provider);
    }
}
