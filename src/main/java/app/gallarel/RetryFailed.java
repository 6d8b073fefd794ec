package app.gallarel;

/** The files screen's retry of the failed transfers (DeviceModel), under the name its retry button sends it by. */
public final class RetryFailed {
    public static final FilesAction INSTANCE = DeviceModel.INSTANCE;

    private RetryFailed() {
    }
}
