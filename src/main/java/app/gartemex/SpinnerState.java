package app.gartemex;

/**
 * State of the boot screen's loading spinner (LoadingIndicatorDrawer): IDLE draws the logo only,
 * RUNNING is active and draws the boot animation.
 */
public enum SpinnerState {
    IDLE,
    RUNNING;

    public final boolean isActive() {
        return this == RUNNING;
    }
}
