package app.solvoza;

/**
 * What the display screen reports when it resumes with a float entry pending but no overlay permission:
 * the float-permission-off notice (OverlaySettingsUnavailable).
 */
public final class ResumeRequest {
    public static final OverlaySettingsUnavailable INSTANCE = OverlaySettingsUnavailable.INSTANCE;

    private ResumeRequest() {
    }
}
