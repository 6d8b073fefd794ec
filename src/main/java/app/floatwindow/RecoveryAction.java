package app.floatwindow;

/** What runs when a float window animation ends (the overlay's state is applied again, SurfaceActionRunner kind 0). */
public interface RecoveryAction {
    void run();
}
