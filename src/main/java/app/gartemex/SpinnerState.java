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

    /**
     * The state of a boot layout's variant: the large (full-screen) variant RUNNING, the small (card) one IDLE. The
     * boot screen hands its variant where the drawer takes this state (SolvoZaContent2 kind 8), and where the
     * install screen's layout reads BootVariant.SM the drawer's frame mode reads IDLE (kind 9).
     */
    public static SpinnerState of(BootVariant variant) {
        return variant == BootVariant.LG ? RUNNING : IDLE;
    }
}
