package app.gallarel;

/** The files screen's event that retries the failed transfers of the last pane (GallaRelViewModel.onEvent). */
public final class DeviceModel implements FilesAction {
    public static final DeviceModel INSTANCE = new DeviceModel();

    private DeviceModel() {
    }

    @Override
    public final String toString() {
        return "DeviceModel";
    }
}
