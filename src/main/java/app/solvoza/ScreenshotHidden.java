package app.solvoza;

/** The running-VM screen's event that no screenshot is shown (the counterpart of ScreenshotShown). */
public final class ScreenshotHidden implements RomBackupManager {
    public static final ScreenshotHidden INSTANCE = new ScreenshotHidden();

    private ScreenshotHidden() {
    }

    @Override
    public String toString() {
        return "ScreenshotHidden";
    }
}
