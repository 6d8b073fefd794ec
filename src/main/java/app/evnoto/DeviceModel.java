package app.evnoto;

/**
 * The map picker of the mock-location editor is to be closed: {@link LocationViewModel#onEvent}
 * clears the picker flag and the selection.
 */
public final class DeviceModel implements MapSelection {
    public static final DeviceModel INSTANCE = new DeviceModel();

    private DeviceModel() {
    }

    @Override
    public String toString() {
        return "ClosePicker";
    }
}
